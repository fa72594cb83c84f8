/*
 * A settings screen that applies and stores a light, dark or follow-system theme, shows and
 * changes a storage folder path, and opens language, rating, disclaimer and privacy-policy
 * screens. The theme number (0 light, 1 dark, 2 system) is kept in the "theme" preferences under
 * "mode" and is read before the layout is set. The folder is kept in the "directory" preferences
 * under "path". A storage permission check during onCreate fills directoryPath and the path label,
 * and the directory chooser starts from that field and writes a newly chosen path back to the same
 * preference.
 */
package com.cyvalia.statussaver.fromwhatsapp.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.cyvalia.statussaver.fromwhatsapp.R;

import app.status.saver.ui.dialogs.DisclaimerDialog;
import app.status.saver.ui.dialogs.LanguageDialog;
import app.status.saver.ui.dialogs.RateDialog;

import androidx.appcompat.app.AppCompatDelegate;

import f.a.a.a.d_2;
import f.d.b.c.f.a.dn1;
import f.e.a.a.a.p;
import f.e.a.a.a.q;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class SettingsActivity extends LocalizationActivity {
    /**
     * Null until the permission callback runs with every permission granted; openDirectoryChooser
     * falls back to another path while it is still null.
     */
    public String directoryPath;

    /**
     * Bound before the permission check starts, because that check's callback writes to it.
     */
    public TextView pathView;

    public d_2 localeHelper = new d_2();

    @Override
    public void attachBaseContext(Context newBase) {
        // Perform locale management functions
        localeHelper.a(newBase, Locale.ENGLISH);

        // Wrapping the base context routes view inflation through ViewPump, so interceptors
        // registered with it can act on this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Defaults to 2 (follow system) when no choice was ever stored; any other number leaves
        // the night mode untouched here and no radio button checked below.
        int savedMode = getSharedPreferences("theme", 0).getInt("mode", 2);
        switch (savedMode) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }

        applyNightMode();

        // The night mode is set before super.onCreate so that the activity is created with the
        // chosen theme.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingz);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        RadioGroup modeRadioGroup = (RadioGroup) findViewById(R.id.theme_mode);
        int mode = savedMode;

        pathView = findViewById(R.id.pathv);

        // Both storage permissions are requested together, and one listener receives the combined
        // result.
        Dexter.withActivity(this).
                withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // If any permission is denied, nothing is read, so directoryPath stays null and
                // the label keeps whatever text it had.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    String sharedPrefFile = "directory";
                    SharedPreferences mPreferences = getSharedPreferences(sharedPrefFile, MODE_PRIVATE);

                    // Falls back to the external storage root plus "/WhtsStatus Saver/" when no
                    // path was stored.
                    directoryPath = mPreferences.getString("path", Environment.getExternalStorageDirectory() + "/WhtsStatus Saver/");
                    File file = new File(directoryPath);
                    boolean isDirectoryCreated = file.exists();

                    if (!isDirectoryCreated)
                        isDirectoryCreated = file.mkdirs();

                    // The label shows the path only if the folder already existed or mkdirs just
                    // made it; a failed mkdirs leaves the label unchanged.
                    if (isDirectoryCreated) {
                        pathView.setText(directoryPath);
                    }

                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Goes straight on to the permission prompt without showing any explanation first.
                permissionToken.continuePermissionRequest();
            }
        }).check();

        // The saved mode is checked before the listener is attached, so this initial check neither
        // writes the preference again nor resets the night mode.
        switch (mode) {
            case 0:
                modeRadioGroup.check(R.id.light);
                break;
            case 1:
                modeRadioGroup.check(R.id.dark);
                break;
            case 2:
                modeRadioGroup.check(R.id.auto);
                break;
        }

        // Each choice saves its mode number and applies the matching night mode, the same mapping
        // used in onCreate.
        modeRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.light:
                    getSharedPreferences("theme", 0).edit().putInt("mode", 0).apply();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                case R.id.dark:
                    getSharedPreferences("theme", 0).edit().putInt("mode", 1).apply();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                case R.id.auto:
                    getSharedPreferences("theme", 0).edit().putInt("mode", 2).apply();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    break;
            }
        });

        String calligraphyFontPath = "font/sans.ttf";

        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder().setDefaultFontPath(calligraphyFontPath)
                .setFontAttrId(2130903453).build();
        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(calligraphyConfig);
        // Copy the interceptors into a fixed list and register them globally
        // Replaces the shared ViewPump instance, which affects the whole process and not only this
        // activity.
        ViewPump.init(ViewPump.builder().addInterceptor(interceptor).build());
    }

    public void openDirectoryChooser(View view) {

        q chooserDialog = new q(SettingsActivity.this);
        chooserDialog.q = true;
        chooserDialog.r = file -> q.i(false, file);
        // Starts from the folder found by the permission check; when that check never filled
        // directoryPath, the path from dn1.q0 is used instead.
        if (directoryPath != null) {
            chooserDialog.l = new File(directoryPath);
        } else {
            chooserDialog.l = new File(dn1.q0(chooserDialog.m, false));
        }

        // A path that is not a directory, including one that does not exist, is replaced by its
        // parent, and a null parent falls back to the dn1.q0 path.
        if (!chooserDialog.l.isDirectory()) {
            chooserDialog.l = chooserDialog.l.getParentFile();
        }
        if (chooserDialog.l == null) {
            chooserDialog.l = new File(dn1.q0(chooserDialog.m, false));
        }

        chooserDialog.p = new q.f_2() {
            @Override
            public void a(String s, File file) {
                Toast.makeText(SettingsActivity.this, "" + s, Toast.LENGTH_SHORT).show();
                String saved;
                // Appends "/WhtsStatus Saver" unless the chosen path already ends with that
                // folder, so choosing it twice does not nest it.
                if (!s.endsWith("/WhtsStatus Saver")) {
                    // For example, "/storage/emulated/0/Download" is saved as
                    // "/storage/emulated/0/Download/WhtsStatus Saver".
                    saved = s + "/WhtsStatus Saver";
                    getSharedPreferences("directory", 0).edit().putString("path", saved).apply();
                } else {
                    saved = s;
                    getSharedPreferences("directory", 0).edit().putString("path", saved).apply();
                }

                String sharedPrefFile = "directory";
                SharedPreferences mPreferences = getSharedPreferences(sharedPrefFile, MODE_PRIVATE);

                // apply() updates the in-memory preferences at once, so this read returns the path
                // just saved rather than the default.
                String savedPath = mPreferences.getString("path", Environment.getExternalStorageDirectory() + "/WhtsStatus Saver/");
                File directory = new File(savedPath);
                boolean isDirectoryCreated = directory.exists();

                if (!isDirectoryCreated)
                    isDirectoryCreated = directory.mkdirs();

                // As in the permission callback, the label changes only when the folder exists or
                // was just created.
                if (isDirectoryCreated) {
                    pathView.setText(savedPath);
                }

            }
        };

        chooserDialog.a();
        if (chooserDialog.n == null || chooserDialog.o == null) chooserDialog.a();
        // Below Android 6.0, permissions are granted at install time, so k() is called directly;
        // newer versions pass m, the READ_EXTERNAL_STORAGE name and S, which is created once and
        // reused, to v.a.a.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) chooserDialog.k();
        else {
            if (chooserDialog.S == null)
                chooserDialog.S = new p(chooserDialog);
            f.e.a.a.a.v.a.a(chooserDialog.m, chooserDialog.S,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    public void setupDialogLanguage(View view) {
        Locale currentLanguage = f.a.a.a.a.a(this);
        Locale savedLanguage = f.a.a.a.a.b(this);
        // A locale from b takes precedence; only when b yields null is the locale from a kept and
        // also passed to c.
        if (savedLanguage != null) {
            currentLanguage = savedLanguage;
        } else {
            f.a.a.a.a.c(this, currentLanguage);
        }
        // Only the language code, such as "en", reaches the dialog; the country part is dropped.
        String cl = currentLanguage.getLanguage();
        Dialog dialogLanguage;
        dialogLanguage = new LanguageDialog(SettingsActivity.this, cl, new LanguageDialog.Callback() {
        });

        // The transparent window background is set only on API 19 and above, as in rateUs and
        // showDisclaimer; older versions keep the default dialog background.
        if (Build.VERSION.SDK_INT >= 19) {
            dialogLanguage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogLanguage.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the back action first, then lets the superclass handle up navigation and supply the
        // return value.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public final void applyNightMode() {
        int savedMode = getSharedPreferences("theme", 0).getInt("mode", 2);
        // Only mode 1 is handled here; modes 0 and 2 keep whatever night mode onCreate or the
        // radio listener set.
        if (savedMode == 1) {
            // Instantiate a WebView once before switching to dark mode
            try {
                WebView webView = new WebView(getApplicationContext());
            } catch (Exception ignored) {

            }

            // A failure while creating the WebView is swallowed, so dark mode is applied either
            // way.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a stored dark mode is set again each time.
        applyNightMode();
    }

    public void rateUs(View view) {
        Dialog dialog = new RateDialog(SettingsActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        if (Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void showDisclaimer(View view) {
        Dialog dialog = new DisclaimerDialog(SettingsActivity.this);
        if (Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showPrivacyPolicy(View view) {
        String url = "https://privacy-policy.example/index.html";
        Intent p = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));

        // Hands the page to whichever app handles ACTION_VIEW for this URI.
        startActivity(p);

    }
}
