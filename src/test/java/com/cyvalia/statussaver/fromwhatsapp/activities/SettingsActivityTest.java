/*
 * Robolectric tests of the settings screen. They cover the theme radio group and how its stored
 * value maps to AppCompat's night mode, and the save-folder chooser and its effect on what the
 * home screen reads. They also cover the language dialog, the rows that open dialogs or links, the
 * app font applied on inflation, and the providers started with the app. Each test starts with
 * storage permission granted, synchronous AsyncTasks and a reset night mode.
 */
package com.cyvalia.statussaver.fromwhatsapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.cyvalia.statussaver.fromwhatsapp.R;
import com.cyvalia.statussaver.fromwhatsapp.whatsapp.home.HomeActivity;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import io.github.inflationx.viewpump.ViewPump;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // AppCompat keeps earlier tests' activities; a night mode change recreates them.
        Field active = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        active.setAccessible(true);
        ((Collection<?>) active.get(null)).clear();
        // Resetting to unspecified undoes any mode a previous test set, so the Auto button starts
        // checked.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ActivityController<SettingsActivity> settings() {
        // setup() brings the activity to resumed, so its views respond to clicks.
        return Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, 0);
    }

    static int checkedMode(ActivityController<SettingsActivity> settings) {
        return ((RadioGroup) settings.get().findViewById(R.id.theme_mode)).getCheckedRadioButtonId();
    }

    @Test
    public void themeModeShowsSavesAndAppliesTheChoice() {
        ActivityController<SettingsActivity> settings = settings();
        assertEquals(R.id.auto, checkedMode(settings));
        // No mode is stored until the user chooses one.
        assertFalse(prefs("theme").contains("mode"));
        // Each row is {button, value stored under "mode" in the "theme" preferences, resulting
        // AppCompat default night mode}. Dark stores 1 and gives MODE_NIGHT_YES (2); Auto stores 2
        // and gives MODE_NIGHT_FOLLOW_SYSTEM (-1); Light stores 0 and gives MODE_NIGHT_NO (1). The
        // stored numbers are therefore not AppCompat's own constants.
        for (int[] choice : new int[][] {{R.id.dark, 1, 2}, {R.id.auto, 2, -1}, {R.id.light, 0, 1}}) {
            settings.get().findViewById(choice[0]).performClick();
            idle();
            // The default -9 matches no stored value, so a missing key fails the check.
            assertEquals(choice[1], prefs("theme").getInt("mode", -9));
            assertEquals(choice[2], AppCompatDelegate.getDefaultNightMode());
        }
        // A fresh settings screen reads the stored 0 back and checks Light.
        assertEquals(R.id.light, checkedMode(settings()));
    }

    static AlertDialog chooser(SettingsActivity activity) {
        activity.findViewById(R.id.choose_folder).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void choose(AlertDialog chooser) {
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void saveFolderIsShownChosenAndRead() throws Exception {
        SettingsActivity activity = settings().get();
        // The screen starts a Dexter activity; building that activity from the started intent lets
        // its permission flow run before the label is read.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        idle();
        TextView label = activity.findViewById(R.id.pathv);
        File folder = new File(Environment.getExternalStorageDirectory(), "WhtsStatus Saver");
        // Before any choice, the label shows the default folder with a trailing slash.
        assertEquals(folder.getPath() + "/", label.getText().toString());

        // Choosing the save folder itself does not nest it.
        choose(chooser(activity));
        // The stored path has no trailing slash.
        assertEquals(folder.getPath(), prefs("directory").getString("path", null));

        new File(folder, "b").mkdir();
        new File(folder, "A").mkdir();
        AlertDialog chooser = chooser(activity);
        ListView list = chooser.getListView();
        // The chooser lists ".." first, then the subfolders, with "A" ahead of "b".
        assertEquals(Arrays.asList("..", "A", "b"), Arrays.asList(
                list.getItemAtPosition(0), list.getItemAtPosition(1), list.getItemAtPosition(2)));
        // Position 2 is "b"; confirming stores b with a WhtsStatus Saver folder appended, while
        // the toast names only the folder picked.
        list.performItemClick(null, 2, 2);
        choose(chooser);
        String saved = folder.getPath() + "/b/WhtsStatus Saver";
        assertEquals(saved, prefs("directory").getString("path", null));
        assertEquals(saved, label.getText().toString());
        assertEquals(folder.getPath() + "/b", ShadowToast.getTextOfLatestToast());

        File status = new File(saved, "WhatsApp Status/s.jpg");
        status.getParentFile().mkdirs();
        status.createNewFile();
        // A new home screen's loadStatuses(15) returns the file from the WhatsApp Status folder
        // under the stored path, which shows the choice is read back.
        assertEquals(Collections.singletonList(status),
                Robolectric.buildActivity(HomeActivity.class).setup().get().loadStatuses(15));
    }

    static String language(Context context) {
        // The first locale of the resource configuration is the one the context's resources use.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    static RadioGroup languages(SettingsActivity activity) {
        activity.findViewById(R.id.language).performClick();
        // The language dialog is the latest dialog, so its radio group is looked up there.
        return ShadowDialog.getLatestDialog().findViewById(R.id.language_group);
    }

    @Test
    public void languageIsChosenAndUsed() {
        ActivityController<SettingsActivity> settings = settings();
        RadioGroup group = languages(settings.get());
        // There are five buttons, one per entry of the languages array, and the first one is
        // checked by default.
        assertEquals(5, group.getChildCount());
        RadioButton spanish = (RadioButton) group.getChildAt(1);
        // The label is the language's name in that language, not in the device locale.
        assertEquals("español", spanish.getText().toString());
        assertTrue(((RadioButton) group.getChildAt(0)).isChecked());
        spanish.performClick();
        idle();
        // After the click and an idle looper, the activity the controller returns reports Spanish.
        assertEquals("es", language(settings.get()));
        assertTrue(((RadioButton) languages(settings.get()).getChildAt(1)).isChecked());
        // A freshly built home screen is also in Spanish, so the choice outlives the settings
        // instance.
        assertEquals("es", language(Robolectric.buildActivity(HomeActivity.class).setup().get()));
    }

    // Opens a row's dialog: transparent, not cancelled by an outside touch.
    static Dialog opened(SettingsActivity activity, int row) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // A ColorDrawable of colour 0 is fully transparent.
        assertEquals(0, ((ColorDrawable) shadowOf(dialog.getWindow()).getBackgroundDrawable()).getColor());
        return dialog;
    }

    @Test
    public void rowsOpenDialogsAndPagesUpGoesBack() {
        SettingsActivity activity = settings().get();
        opened(activity, R.id.disclaimer);
        Dialog rate = opened(activity, R.id.rate_us);
        // The Rate button opens the store page for this package.
        rate.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.privacy_policy).performClick();
        // The privacy policy row opens its web page through a view intent.
        assertEquals("https://privacy-policy.example/index.html",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Up navigation finishes the settings screen.
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activitiesInflateTextInTheAppFont() {
        Typeface sans = Typeface.createFromAsset(app.getAssets(), "font/sans.ttf");
        for (Class<? extends AppCompatActivity> type : Arrays.asList(SettingsActivity.class, HomeActivity.class)) {
            // ViewPump is reset with no interceptors before each activity, so the font seen
            // afterwards comes from that activity's own setup, not from one left over by the
            // previous activity.
            ViewPump.init(ViewPump.builder().build());
            AppCompatActivity activity = Robolectric.buildActivity(type).setup().get();
            // A stock platform layout is inflated through the activity's inflater, so the font has
            // to be applied during inflation, not by the app's layouts.
            TextView text = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            assertEquals(sans, text.getTypeface());
        }
    }

    @Test
    public void chooserProvidersStartWithTheApp() throws Exception {
        // Start the manifest's providers as Android does (Robolectric does not).
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(
                app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            ((ContentProvider) Class.forName(info.name).newInstance()).attachInfo(app, info);
        }
        // Provider start-up alone, before any activity exists, fills this field with the
        // application.
        assertEquals(app, f.d.b.c.f.a.dn1.d_4);
        SettingsActivity activity = settings().get();
        // Starting the settings screen afterwards makes this holder return that activity, so
        // provider start-up has to come before the activity starts.
        assertEquals(activity, f.e.a.a.a.w.h_2.a.get());
    }
}
