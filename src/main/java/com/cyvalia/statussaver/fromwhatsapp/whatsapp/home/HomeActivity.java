/*
 * Lists status media files from the selected messenger variant's statuses folder, or from the
 * app's save folder, in a two-column grid, and hosts a navigation drawer, bottom tabs, banner and
 * interstitial ads, a direct-message card and first-run dialogs. Tab taps start a StatusLoadTask
 * with a kind code (13 images, 12 videos, 15 saved files) and hand the same code to the
 * pull-to-refresh listener. The task runs loadStatuses off the main thread, then replaces the
 * StatusAdapter's data and shows the empty-state guide views only when nothing was found. The
 * chosen variant is kept in StatusPrefs, and picking a different one in the drawer recreates the
 * activity so onCreate rebuilds the paths, menu checks and list. Most view fields are bound in
 * onCreate, and the methods that read them throw if they run before that binding.
 */
package com.cyvalia.statussaver.fromwhatsapp.whatsapp.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyvalia.statussaver.fromwhatsapp.R;
import com.cyvalia.statussaver.fromwhatsapp.activities.SettingsActivity;

import app.status.saver.core.dialog.GuideDialog;
import app.status.saver.core.dialog.PromptDialog;
import app.media.MediaUtils;
import app.status.adapter.ActionCallback;
import app.status.adapter.AppLaunchListener;
import app.status.adapter.CompleteListener;
import app.status.saver.core.home.ui.DelayedDownloadTask;
import app.status.adapter.HomeFinishListener;
import app.status.adapter.ImageCallback;
import app.status.adapter.InitCompleteListener;
import app.status.adapter.RefreshListener;
import app.status.adapter.StatusAdapter;
import app.status.adapter.WhatsAppSendListener;
import app.prefs.StatusPrefs;

import f.a.a.a.d_2;
import f.d.b.c.k.d0;
import f.d.e.r.o;

import i.n.c.f_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * The StatusAdapter is given this activity as both its download-click listener and its help-view
 * listener in onCreate, so grid items call back into this class.
 */
public final class HomeActivity extends LocalizationActivity implements ActionCallback,
        NavigationView.OnNavigationItemSelectedListener, ImageCallback {
    /**
     * Single holder instance for StatusLoadTask; its constructor ignores the marker argument,
     * which is why null is passed.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Bound in onCreate from the swiperefresh view; setRefreshListener and getSwipeRefresh throw
     * while it is still null.
     */
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Banner on the main layout, loaded in onCreate and paused, resumed and destroyed along with
     * the activity.
     */
    public AdView adViewImageView;
    /**
     * Created and loaded once in onCreate; after that, the listener set in showInterstitialAd
     * requests a new ad after each open, click, close or failed load.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Banner inside the exit bottom sheet, loaded once in onCreate.
     */
    public AdView adViewExit;
    public Button btnExit;
    /**
     * Built once in onCreate and shown by onBackPressed once the rate counter is past 2.
     */
    public BottomSheetDialog exitDialog;
    /**
     * Read by onNavigationItemSelected and onBackPressed to close or test the drawer; both throw
     * if it is still null.
     */
    public DrawerLayout drawer;
    /**
     * Created in onCreate and synced in onPostCreate, so its icon matches the drawer's restored
     * state.
     */
    public ActionBarDrawerToggle toggle;
    /**
     * The drawer's menu, used in onCreate to check the item of the stored variant.
     */
    public Menu menu;
    /**
     * Lazily created map from view id to view, filled by findCachedView; its entries live as long
     * as this activity instance.
     */
    public HashMap viewCache;
    /**
     * Direct-message card, shown by one bottom tab and hidden by the others through hideCardView.
     */
    public LinearLayout cardView;
    public EditText editTextCountryCode;
    public EditText editTextPhoneNumber;
    public EditText editTextMessage;
    public Button btnOpenChat;
    /**
     * One adapter serves every tab; StatusLoadTask swaps its whole data list instead of creating a
     * new adapter.
     */
    public StatusAdapter statusAdapter;
    /**
     * Receives the incoming base context and its primary locale in attachBaseContext, before
     * onCreate runs.
     */
    public final d_2 localeManager = new d_2();
    /**
     * Preferences wrapper built with this activity; it holds the chosen variant string and the
     * first, rate and add counters that this class reads and advances.
     */
    public final StatusPrefs appState = new StatusPrefs(this);
    /**
     * Bottom-tab handler. Returning true lets the view mark the tapped item selected; returning
     * false for ids not handled here leaves the selection unchanged.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public final boolean onNavigationItemSelected(MenuItem menuItem) {
            f_2.e(menuItem, "item");
            // Runs on every tab tap; requestStoragePermission only prompts while the write
            // permission is denied, so once it is granted nothing appears.
            if (Build.VERSION.SDK_INT >= 23) {
                requestStoragePermissionFor(HomeActivity.this);
            }
            switch (menuItem.getItemId()) {
                // Message tab: shows the card and hides the grid and the guide views. It starts no
                // load, so the adapter keeps the last list it had.
                case 2131296626:
                    LinearLayout t = HomeActivity.this.cardView;
                    if (t == null) {
                        f_2.i("cardView");
                        throw null;
                    }
                    t.setVisibility(View.VISIBLE);
                    RecyclerView statusRcV = (RecyclerView)
                            HomeActivity.this.findCachedView(R.id.statusRcV);
                    f_2.d(statusRcV, "statusRcV");
                    if (statusRcV.isShown()) {
                        RecyclerView statusRcV1 = (RecyclerView)
                                HomeActivity.this.findCachedView(R.id.statusRcV);
                        f_2.d(statusRcV1, "statusRcV");
                        statusRcV1.setVisibility(View.GONE);
                    }
                    hideStepViews(HomeActivity.this);
                    return true;
                // Images, kind 13. The refresh listener is replaced with the same code, so a later
                // pull reloads the tab now in view rather than the one set in onCreate.
                case 2131296628:
                    hideCardView(HomeActivity.this);
                    new Companion.StatusLoadTask(HomeActivity.this).execute(13);
                    setRefreshListener(HomeActivity.this, 13);
                    RecyclerView statusRcV2 = (RecyclerView)
                            HomeActivity.this.findCachedView(R.id.statusRcV);
                    f_2.d(statusRcV2, "statusRcV");
                    if (!statusRcV2.isShown()) {
                        RecyclerView statusRcV3 = (RecyclerView)
                                HomeActivity.this.findCachedView(R.id.statusRcV);
                        f_2.d(statusRcV3, "statusRcV");
                        statusRcV3.setVisibility(View.VISIBLE);
                    }
                    return true;
                // Saved files, kind 15. This tab also advances the add counter and clears the
                // badge that onDownloadClick turns on.
                case R.id.navigation_saved:
                    hideCardView(HomeActivity.this);
                    HomeActivity.this.appState.incrementAddCounter();
                    new Companion.StatusLoadTask(HomeActivity.this).execute(15);
                    setRefreshListener(HomeActivity.this, 15);
                    // hide the badge of the saved tab
                    BottomNavigationView navigation = (BottomNavigationView)
                            HomeActivity.this.findCachedView(R.id.navigation);
                    // getBadge returns null when no badge was ever created on this item, for
                    // example when nothing was downloaded since launch.
                    BadgeDrawable badge = navigation.getBadge(R.id.navigation_saved);
                    if (badge != null) {
                        badge.setVisible(false);
                        // Clearing the number is done before invalidating, so the redraw
                        // does not show a stale number.
                        badge.clearNumber();
                        badge.invalidateSelf();
                    }
                    // then remove it from the tab
                    BottomNavigationView navigation2 = (BottomNavigationView)
                            HomeActivity.this.findCachedView(R.id.navigation);
                    // After removal, the next onDownloadClick creates a fresh badge through
                    // getOrCreateBadge.
                    navigation2.removeBadge(R.id.navigation_saved);
                    RecyclerView statusRcV4 = (RecyclerView)
                            HomeActivity.this.findCachedView(R.id.statusRcV);
                    f_2.d(statusRcV4, "statusRcV");
                    if (!statusRcV4.isShown()) {
                        RecyclerView statusRcV5 = (RecyclerView)
                                HomeActivity.this.findCachedView(R.id.statusRcV);
                        f_2.d(statusRcV5, "statusRcV");
                        statusRcV5.setVisibility(View.VISIBLE);
                    }
                    return true;
                // Videos, kind 12: the same steps as the saved tab, without the badge handling.
                case 2131296630:
                    hideCardView(HomeActivity.this);
                    HomeActivity.this.appState.incrementAddCounter();
                    new Companion.StatusLoadTask(HomeActivity.this).execute(12);
                    setRefreshListener(HomeActivity.this, 12);
                    RecyclerView statusRcV6 = (RecyclerView)
                            HomeActivity.this.findCachedView(R.id.statusRcV);
                    f_2.d(statusRcV6, "statusRcV");
                    if (!statusRcV6.isShown()) {
                        RecyclerView statusRcV7 = (RecyclerView)
                                HomeActivity.this.findCachedView(R.id.statusRcV);
                        f_2.d(statusRcV7, "statusRcV");
                        statusRcV7.setVisibility(View.VISIBLE);
                    }
                    return true;
                // Any other id is left unhandled.
                default:
                    return false;
            }
        }
    };

    /**
     * Static helpers take the activity as a parameter so code outside an instance method can call
     * them. This one hides the direct-message card and throws if onCreate has not yet bound
     * cardView.
     */
    public static final void hideCardView(HomeActivity homeActivity) {
        LinearLayout t = homeActivity.cardView;
        if (t == null) {
            f_2.i("cardView");
            throw null;
        }
        t.setVisibility(View.GONE);
    }

    /**
     * Hides the empty-state guide: two step images, three step texts, the help title and the
     * open-app button. StatusLoadTask calls it when a load returns files, and the message tab
     * calls it too.
     */
    public static final void hideStepViews(HomeActivity homeActivity) {
        ImageView imageView = (ImageView) homeActivity.findCachedView(R.id.image_step1);
        f_2.d(imageView, "image_step1");
        imageView.setVisibility(View.GONE);
        ImageView imageView2 = (ImageView) homeActivity.findCachedView(R.id.image_step2);
        f_2.d(imageView2, "image_step2");
        imageView2.setVisibility(View.GONE);
        TextView textView = (TextView) homeActivity.findCachedView(R.id.txt_step1);
        f_2.d(textView, "txt_step1");
        textView.setVisibility(View.GONE);
        TextView textView2 = (TextView) homeActivity.findCachedView(R.id.txt_step2);
        f_2.d(textView2, "txt_step2");
        textView2.setVisibility(View.GONE);
        TextView textView3 = (TextView) homeActivity.findCachedView(R.id.txtstep3);
        f_2.d(textView3, "txtstep3");
        textView3.setVisibility(View.GONE);
        Button button = (Button) homeActivity.findCachedView(R.id.btn_open_whatsapp);
        f_2.d(button, "btn_open_whatsapp");
        button.setVisibility(View.GONE);
        TextView textView4 = (TextView) homeActivity.findCachedView(R.id.txt_help_title);
        f_2.d(textView4, "txt_help_title");
        textView4.setVisibility(View.GONE);
    }

    /**
     * A SwipeRefreshLayout keeps a single listener, so each call replaces the previous one, and
     * the last tab tapped decides what a pull reloads.
     */
    public static final void setRefreshListener(HomeActivity homeActivity, int i) {
        SwipeRefreshLayout swipeRefreshLayout = homeActivity.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new RefreshListener(homeActivity, i));
        } else {
            f_2.i("swipeRefresh");
            throw null;
        }
    }

    /**
     * Reverse of hideStepViews. StatusLoadTask calls it when a load returns an empty list, for
     * example when the folder is missing or holds no file of the tab's kind.
     */
    public static final void showStepViews(HomeActivity homeActivity) {
        ImageView imageView = (ImageView) homeActivity.findCachedView(R.id.image_step1);
        f_2.d(imageView, "image_step1");
        imageView.setVisibility(View.VISIBLE);
        ImageView imageView2 = (ImageView) homeActivity.findCachedView(R.id.image_step2);
        f_2.d(imageView2, "image_step2");
        imageView2.setVisibility(View.VISIBLE);
        TextView textView = (TextView) homeActivity.findCachedView(R.id.txt_step1);
        f_2.d(textView, "txt_step1");
        textView.setVisibility(View.VISIBLE);
        TextView textView2 = (TextView) homeActivity.findCachedView(R.id.txt_step2);
        f_2.d(textView2, "txt_step2");
        textView2.setVisibility(View.VISIBLE);
        TextView textView3 = (TextView) homeActivity.findCachedView(R.id.txtstep3);
        f_2.d(textView3, "txtstep3");
        textView3.setVisibility(View.VISIBLE);
        TextView textView4 = (TextView) homeActivity.findCachedView(R.id.txt_help_title);
        f_2.d(textView4, "txt_help_title");
        textView4.setVisibility(View.VISIBLE);
        Button button = (Button) homeActivity.findCachedView(R.id.btn_open_whatsapp);
        f_2.d(button, "btn_open_whatsapp");
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Both onCreate and onResume call this, so a fresh launch makes two calls. The prompt appears
     * only when the value returned by incrementFirstCounter is 3, 8 or 16; any other value does
     * nothing.
     */
    public final void showPendingDialog() {
        StatusPrefs appState = this.appState;
        int firstCounter = appState.incrementFirstCounter();
        // The checks for 3 and 8 are folded into one flag, which then joins the check for 16
        // below.
        boolean z = firstCounter
                == 3;
        if (firstCounter == 8) {
            z = true;
        }
        if (firstCounter == 16 || z) {

            Dialog promptDialog = new PromptDialog((Context) this);
            Window window = promptDialog.getWindow();
            if (window != null) {
                // A colour of 0 is fully transparent, so only the dialog's own layout is drawn,
                // without the default window background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            promptDialog.setCanceledOnTouchOutside(false);
            promptDialog.show();
            // Showing the prompt also advances the rate counter, which onBackPressed uses to
            // choose between the help prompt and the exit sheet.
            this.appState.incrementRateCounter();
        }
    }

    /**
     * Returns the files for a kind code: 13 gives image files, 12 gives files that
     * MediaUtils.isVideo accepts, and 15 gives every entry of the save folder. A null or other
     * code, a missing folder, or a folder that listFiles cannot read yields an empty list. It
     * usually runs on StatusLoadTask's worker thread, and it also writes MediaUtils' static app
     * name and media path, so those values reflect the last call.
     */
    public final ArrayList<File> loadStatuses(Integer num) {
        String whatsAppStatus = this.appState.getWhatsAppStatus();
        StringBuilder sb =
                new StringBuilder(Environment.getExternalStorageDirectory().toString());
        f_2.d(whatsAppStatus, "pathhh");
        f_2.e(whatsAppStatus, "tagName");
        // select the statuses folder of the chosen WhatsApp variant
        if (f_2.a(whatsAppStatus, "whatsapp")) {
            MediaUtils.setAppName("WhatsApp");
            MediaUtils.setMediaPath("/" + MediaUtils.appName + "/Media/.Statuses");
        } else if (f_2.a(whatsAppStatus, "GB")) {
            MediaUtils.setAppName("GBWhatsApp");
            MediaUtils.setMediaPath("/" + MediaUtils.appName + "/Media/.Statuses");
        } else if (f_2.a(whatsAppStatus, "Business")) {
            MediaUtils.setAppName("Android/media/com.whatsapp.w4b/WhatsApp Business");
            MediaUtils.setMediaPath("/" + MediaUtils.appName + "/Media/.Statuses");
        }
        // Uses the mediaPath just set. The builder already holds the external storage root, which
        // must come first in the path.
        String sb2 = sb.append(MediaUtils.mediaPath).toString();
        File file = new File(sb2);
        // For kind 15, the save folder replaces the statuses folder. With no stored "path", the
        // base defaults to the external root + "/WhtsStatus Saver", and "/WhatsApp Status/" is
        // appended in either case.
        if (num != null && num.intValue() == 15) {
            String str = getSharedPreferences("directory", 0).getString("path", Environment.getExternalStorageDirectory().toString() + "/WhtsStatus Saver") + "/WhatsApp Status/";
            file = new File(str);
        }

        File[] fileList = file.listFiles();
        ArrayList<File> arrayList = new ArrayList<>();
        if (fileList != null) {
            // Sorts by newest modification first, which is the order the grid shows.
            Arrays.sort(fileList, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file2 : fileList) {
                String path = file2.getPath();
                f_2.d(path, "file.path");
                f_2.e(this, "context");
                f_2.e(path, "path");
                // Plain file paths have no "content" scheme, so the MIME type comes from the
                // lowercased extension; lowercasing lets ".JPG" match the same way as ".jpg". A
                // null type keeps the file out of the image list.
                Uri parse = Uri.parse(path);
                f_2.d(parse, "Uri.parse(path)");
                String type =
                        f_2.a(parse.getScheme(), "content") ?
                                getContentResolver().getType(parse) :
                                MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(
                                        MimeTypeMap.getFileExtensionFromUrl(parse.toString())
                                                .toLowerCase());
                // The three checks test different codes, so within one call a file is added at
                // most once.
                if (type != null && StringsKt.startsWith(type, "image", false) &&
                        num != null && num.intValue() == 13) {
                    arrayList.add(file2);
                }
                String path2 = file2.getPath();
                f_2.d(path2, "file.path");
                if (MediaUtils.isVideo(this, path2) &&
                        num != null && num.intValue() == 12) {
                    arrayList.add(file2);
                }
                if (num != null && num.intValue() == 15) {
                    arrayList.add(file2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Drawer handler. A variant item stores the new value and recreates the activity only when it
     * differs from the stored one; choosing the current variant just closes the drawer, as every
     * item does at the end.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        f_2.e(menuItem, "item");
        switch (menuItem.getItemId()) {
            case 2131296614:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case 2131296615:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The share text is a string resource followed by a constant appended in code.
                String str = getString(2131755151) +
                        "https://share.example/app";
                intent.putExtra("android.intent.extra.TEXT", str);
                intent.setType("text/plain");
                // A null chooser title lets the system use its default title.
                startActivity(Intent.createChooser(intent, null));
                break;
            case 2131296616:
                showInterstitialAd();
                break;
            case R.id.nav_drawer_item_whatsapp_business_status:
                if (!f_2.a(appState.getWhatsAppStatus(),
                        "Business")) {
                    appState.setWhatsAppStatus("Business");
                    // recreate runs onCreate again, so loadStatuses picks the new folder and the
                    // drawer check moves to the new item.
                    recreate();
                    break;
                } else {
                    break;
                }
            case R.id.nav_drawer_item_whatsapp_gb_status:
                if (!f_2.a(appState.getWhatsAppStatus(),
                        "GB")) {
                    appState.setWhatsAppStatus("GB");
                    recreate();
                    break;
                } else {
                    break;
                }
            case R.id.nav_drawer_item_whatsapp_status:
                if (!f_2.a(appState.getWhatsAppStatus(),
                        "whatsapp")) {
                    appState.setWhatsAppStatus("whatsapp");
                    recreate();
                    break;
                } else {
                    break;
                }
            default:
                break;
        }
        DrawerLayout drawerLayout = drawer;
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        f_2.i("drawer");
        throw null;
    }

    /**
     * Takes the primary locale (the first entry of the locale list from API 24, the single locale
     * field before that) and passes it with the context to localeManager. It then wraps the
     * context with ViewPumpContextWrapper, so that view inflation goes through ViewPump's
     * interceptors, such as the font interceptor set up in onCreate.
     */
    @Override
    public void attachBaseContext(Context context) {
        Locale locale;
        f_2.e(context, "newBase");
        if (Build.VERSION.SDK_INT >= 24) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
            f_2.d(locale, "newBase.getResources().g…ion().getLocales().get(0)");
        } else {
            locale = context.getResources().getConfiguration().locale;
            f_2.d(locale, "newBase.getResources().getConfiguration().locale");
        }
        this.localeManager.a(context, locale);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * Reads the "firstt" count from the "adTof" preferences and stores it plus one; the ad is
     * shown only when the count read was above 0. Example: the first call with empty preferences
     * reads 0, writes 1 and shows nothing; the second reads 1, writes 2 and calls show. The ad
     * listener is then set again on every call, replacing the previous one.
     */
    public final void showInterstitialAd() {
        Context context = this.appState.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("adTof", 0);
        // Both branches yield the stored value; a missing key yields 0.
        int i = sharedPreferences.getInt("firstt", 0) != 0 ?
                sharedPreferences.getInt("firstt", 0) : 0;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("firstt", i + 1);
        edit.apply();
        if (i > 0) {
            InterstitialAd interstitialAd = this.mInterstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show();
            } else {
                f_2.i("mInterstitialAd");
                throw null;
            }
        }
        // Each of these callbacks requests a new ad, so another one is loading after the current
        // one is opened, clicked, closed or fails to load.
        InterstitialAd interstitialAd2 = this.mInterstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    getInterstitialAd().loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdClosed() {
                    getInterstitialAd().loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    f_2.e(loadAdError, "adError");
                    getInterstitialAd().loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                    getInterstitialAd().loadAd(new AdRequest.Builder().build());
                }
            });
        } else {
            f_2.i("mInterstitialAd");
            throw null;
        }
    }

    /**
     * Night mode is set before setContentView so the layout inflates with the chosen theme. After
     * that come the ads, the exit sheet, the toolbar and drawer, navigation, the grid, the
     * permission request, the first image load, the drawer checks, the one-time guide, the
     * messaging token, fonts and the message card, in that order.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A stored mode of 0 forces light, 1 forces dark, and 2 or a missing key follows the
        // system; any other number leaves the default night mode unchanged.
        int mode = getSharedPreferences("theme", 0).getInt("mode", 2);
        if (mode == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (mode != 1) {
            if (mode == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        applyNightMode();
        setContentView(R.layout.activity_home);
        f.d.e.k.b.a.a(f.d.e.w.a.a);
        MobileAds.initialize(this, InitCompleteListener.INSTANCE);
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
        InterstitialAd interstitialAd = new InterstitialAd(this);
        mInterstitialAd = interstitialAd;
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        InterstitialAd interstitialAd2 = this.mInterstitialAd;
        if (interstitialAd2 == null) {
            f_2.i("mInterstitialAd");
            throw null;
        }
        // First load of the interstitial; later loads come from the listener set in
        // showInterstitialAd.
        interstitialAd2.loadAd(new AdRequest.Builder().build());
        View findViewById = findViewById(R.id.adView);
        f_2.d(findViewById, "findViewById(R.id.adView)");
        this.adViewImageView = (AdView) findViewById;
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_exit, (ViewGroup) null);
        f_2.d(inflate, "layoutInflater.inflate(R….bottom_sheet_exit, null)");
        (this.exitDialog = new BottomSheetDialog(this)).setContentView(inflate);
        View findViewById2 = inflate.findViewById(R.id.adViewBackExit);
        f_2.d(findViewById2, "dialogView.findViewById(R.id.adViewBackExit)");
        this.adViewExit = (AdView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.btn_exit_app);
        f_2.d(findViewById3, "dialogView.findViewById(R.id.btn_exit_app)");
        this.btnExit = (Button) findViewById3;
        AdView adView = this.adViewExit;
        if (adView == null) {
            f_2.i("adViewExit");
            throw null;
        }
        // The exit sheet's banner and button are made visible in code, independent of the
        // visibility set in the layout.
        adView.setVisibility(View.VISIBLE);
        Button button = this.btnExit;
        if (button == null) {
            f_2.i("btnExit");
            throw null;
        }
        button.setVisibility(View.VISIBLE);
        Button button2 = this.btnExit;
        if (button2 == null) {
            f_2.i("btnExit");
            throw null;
        }
        button2.setOnClickListener(new HomeFinishListener(this));
        AdRequest build = new AdRequest.Builder().build();
        AdView adView2 = this.adViewExit;
        if (adView2 == null) {
            f_2.i("adViewExit");
            throw null;
        }
        adView2.loadAd(build);
        AdRequest build2 = new AdRequest.Builder().build();
        AdView adView3 = this.adViewImageView;
        if (adView3 == null) {
            f_2.i("adViewImageView");
            throw null;
        }
        adView3.loadAd(build2);
        // First of the two showPendingDialog calls in a launch; onResume makes the second.
        showPendingDialog();
        View findViewById4 = findViewById(R.id.toolbar);
        f_2.d(findViewById4, "findViewById(R.id.toolbar)");
        Toolbar toolbar = (Toolbar) findViewById4;
        setSupportActionBar(toolbar);
        View findViewById5 = findViewById(R.id.drawer_layout);
        f_2.d(findViewById5, "findViewById(R.id.drawer_layout)");
        this.drawer = (DrawerLayout) findViewById5;
        // The two string resources describe the open and close actions of the toggle.
        ActionBarDrawerToggle drawerToggle = this.toggle = new ActionBarDrawerToggle(this, this.drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerLayout drawerLayout = this.drawer;
        if (drawerLayout == null) {
            f_2.i("drawer");
            throw null;
        }
        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeButtonEnabled(true);
        }
        View findViewById6 = findViewById(R.id.nav_view);
        f_2.d(findViewById6, "findViewById(R.id.nav_view)");
        NavigationView navigationView = (NavigationView) findViewById6;
        Menu menu = navigationView.getMenu();
        f_2.d(menu, "navigationView.menu");
        this.menu = menu;
        // Drawer clicks go to this activity's onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
        BottomNavigationView navigation = (BottomNavigationView) findCachedView(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(this.bottomNavListener);
        View findViewById7 = findViewById(R.id.swiperefresh);
        f_2.d(findViewById7, "findViewById(R.id.swiperefresh)");
        this.swipeRefresh = (SwipeRefreshLayout) findViewById7;
        // The default pull-to-refresh code, 13, matches the image load started below; tab taps
        // replace this listener.
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 13));
        StatusAdapter adapter = new StatusAdapter(this);
        this.statusAdapter = adapter;
        // This activity receives the adapter's download clicks and its help-view request.
        adapter.setOnClickDownloadListener(this);
        StatusAdapter adapter2 = this.statusAdapter;
        if (adapter2 == null) {
            f_2.i("statusAdapter");
            throw null;
        }
        adapter2.setGetCustomViewForHelp(this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.statusRcV);
        f_2.d(recyclerView, "statusRcV");
        // Lays the grid out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.statusRcV);
        f_2.d(recyclerView2, "statusRcV");
        StatusAdapter adapter3 = this.statusAdapter;
        if (adapter3 == null) {
            f_2.i("statusAdapter");
            throw null;
        }
        recyclerView2.setAdapter(adapter3);
        ((Button) findCachedView(R.id.btn_open_whatsapp)).setOnClickListener(new AppLaunchListener(this));
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, the permission prompt starts here, but the load below does not
            // wait for it; onRequestPermissionsResult starts another image load once the
            // permission is held.
            requestStoragePermission();
        }
        new Companion.StatusLoadTask(this).execute(13);
        String whatsAppStatus = this.appState.getWhatsAppStatus();
        if (whatsAppStatus != null) {
            // A hash match is confirmed with equals before acting, so only the exact stored
            // strings "whatsapp", "GB" or "Business" check an item.
            int hashCode = whatsAppStatus.hashCode();
            if (hashCode != -1082186784) {
                if (hashCode != 2267) {
                    if (hashCode == 1934780818 && whatsAppStatus.equals("whatsapp")) {
                        // The stored variant's item is checked and the other two are cleared; a
                        // null or unknown value leaves the menu as inflated.
                        Menu menu2 = this.menu;
                        if (menu2 != null) {
                            MenuItem findItem = menu2.findItem(R.id.nav_drawer_item_whatsapp_status);
                            f_2.d(findItem, "menu.findItem(R.id.nav_d…wer_item_whatsapp_status)");
                            findItem.setChecked(true);
                            Menu menu3 = this.menu;
                            if (menu3 != null) {
                                MenuItem findItem2 = menu3.findItem(R.id.nav_drawer_item_whatsapp_gb_status);
                                f_2.d(findItem2, "menu.findItem(R.id.nav_d…_item_whatsapp_gb_status)");
                                findItem2.setChecked(false);
                                Menu menu4 = this.menu;
                                if (menu4 != null) {
                                    MenuItem findItem3 = menu4.findItem(R.id.nav_drawer_item_whatsapp_business_status);
                                    f_2.d(findItem3, "menu.findItem(R.id.nav_d…whatsapp_business_status)");
                                    findItem3.setChecked(false);
                                } else {
                                    f_2.i("menu");
                                    throw null;
                                }
                            } else {
                                f_2.i("menu");
                                throw null;
                            }
                        } else {
                            f_2.i("menu");
                            throw null;
                        }
                    }
                } else if (whatsAppStatus.equals("GB")) {
                    Menu menu5 = this.menu;
                    if (menu5 != null) {
                        MenuItem findItem4 = menu5.findItem(R.id.nav_drawer_item_whatsapp_gb_status);
                        f_2.d(findItem4, "menu.findItem(R.id.nav_d…_item_whatsapp_gb_status)");
                        findItem4.setChecked(true);
                        Menu menu6 = this.menu;
                        if (menu6 != null) {
                            MenuItem findItem5 = menu6.findItem(R.id.nav_drawer_item_whatsapp_status);
                            f_2.d(findItem5, "menu.findItem(R.id.nav_d…wer_item_whatsapp_status)");
                            findItem5.setChecked(false);
                            Menu menu7 = this.menu;
                            if (menu7 != null) {
                                MenuItem findItem6 = menu7.findItem(R.id.nav_drawer_item_whatsapp_business_status);
                                f_2.d(findItem6, "menu.findItem(R.id.nav_d…whatsapp_business_status)");
                                findItem6.setChecked(false);
                            } else {
                                f_2.i("menu");
                                throw null;
                            }
                        } else {
                            f_2.i("menu");
                            throw null;
                        }
                    } else {
                        f_2.i("menu");
                        throw null;
                    }
                }
            } else if (whatsAppStatus.equals("Business")) {
                Menu menu8 = this.menu;
                if (menu8 != null) {
                    MenuItem findItem7 = menu8.findItem(R.id.nav_drawer_item_whatsapp_business_status);
                    f_2.d(findItem7, "menu.findItem(R.id.nav_d…whatsapp_business_status)");
                    findItem7.setChecked(true);
                    Menu menu9 = this.menu;
                    if (menu9 != null) {
                        MenuItem findItem8 = menu9.findItem(R.id.nav_drawer_item_whatsapp_gb_status);
                        f_2.d(findItem8, "menu.findItem(R.id.nav_d…_item_whatsapp_gb_status)");
                        findItem8.setChecked(false);
                        Menu menu10 = this.menu;
                        if (menu10 != null) {
                            MenuItem findItem9 = menu10.findItem(R.id.nav_drawer_item_whatsapp_status);
                            f_2.d(findItem9, "menu.findItem(R.id.nav_d…wer_item_whatsapp_status)");
                            findItem9.setChecked(false);
                        } else {
                            f_2.i("menu");
                            throw null;
                        }
                    } else {
                        f_2.i("menu");
                        throw null;
                    }
                } else {
                    f_2.i("menu");
                    throw null;
                }
            }
        }
        // show the guide only on the first launch
        SharedPreferences sharedPreferences = this.appState.context.getSharedPreferences("help", 0);
        boolean helpShown;
        // A stored 0 means the guide has not been shown. The flag is written before the dialog
        // opens, so the guide appears only once, even if the app closes while it is open.
        if (sharedPreferences.getInt("help", 0) == 0) {
            helpShown = false;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("help", 1);
            edit.apply();
        } else {
            helpShown = true;
        }
        if (!helpShown) {
            // Uses the same transparent window and no-outside-touch setup as the prompt dialogs.
            Dialog guideDialog = new GuideDialog(this);
            Window window = guideDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            guideDialog.setCanceledOnTouchOutside(false);
            guideDialog.show();
        }
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        f_2.d(instance, "FirebaseMessaging.getInstance()");
        f.d.b.c.k.i_2<o> tokenTask = instance.c.f();
        f.d.b.c.k.a continuation = f.d.e.x.j_2.a;
        f.d.b.c.k.i_2 resultTask = ((d0) tokenTask).d(f.d.b.c.k.k_2.a, continuation);
        CompleteListener completeListener = CompleteListener.INSTANCE;
        ((d0) resultTask).j(f.d.b.c.k.k_2.a, completeListener);
        // Sets the default font for views inflated through ViewPump; the fontPath attribute lets a
        // layout choose another font.
        CalligraphyConfig build3 = new CalligraphyConfig.Builder().setDefaultFontPath("font/sans.ttf").setFontAttrId(R.attr.fontPath).build();
        CalligraphyInterceptor calligraphyInterceptor = new CalligraphyInterceptor(build3);
        ViewPump.init(ViewPump.builder().addInterceptor(calligraphyInterceptor).build());
        View findViewById8 = findViewById(R.id.card_view_direct_message);
        f_2.d(findViewById8, "findViewById(R.id.card_view_direct_message)");
        // The direct-message card and its inputs are bound last; hideCardView and the message tab
        // need cardView, which is set here.
        this.cardView = (LinearLayout) findViewById8;
        View findViewById9 = findViewById(R.id.edit_text_country_code);
        f_2.d(findViewById9, "findViewById(R.id.edit_text_country_code)");
        this.editTextCountryCode = (EditText) findViewById9;
        View findViewById10 = findViewById(R.id.edit_text_phone_number);
        f_2.d(findViewById10, "findViewById(R.id.edit_text_phone_number)");
        this.editTextPhoneNumber = (EditText) findViewById10;
        View findViewById11 = findViewById(R.id.edit_text_message);
        f_2.d(findViewById11, "findViewById(R.id.edit_text_message)");
        this.editTextMessage = (EditText) findViewById11;
        View findViewById12 = findViewById(R.id.btn_open_chat);
        f_2.d(findViewById12, "findViewById(R.id.btn_open_chat)");
        this.btnOpenChat = (Button) findViewById12;
        this.btnOpenChat.setOnClickListener(new WhatsAppSendListener(this));
    }

    /**
     * Overflow menus normally hide item icons; casting to AppCompat's MenuBuilder allows
     * setOptionalIconsVisible to show them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        f_2.d(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.main, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Calls syncState after the state restore, so the toolbar icon matches whether the drawer
        // came back open or closed.
        super.onPostCreate(bundle);
        ActionBarDrawerToggle drawerToggle = this.toggle;
        if (drawerToggle != null) {
            drawerToggle.syncState();
            return;
        }
        f_2.i("toggle");
        throw null;
    }

    /**
     * Ignores the request code and the result arrays and checks the write permission again
     * instead. If it is still denied, a dialog appears whose Allow and Close buttons are
     * PermissionDialogListener instances with index 0 and 1; if it is granted, the images load
     * again.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        f_2.e(strArr, "permissions");
        f_2.e(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.need_permissing);
            builder.setMessage(getText(2131755225));
            PermissionDialogListener allowListener = new PermissionDialogListener(0, this);
            builder.setPositiveButton("Allow", allowListener);
            PermissionDialogListener closeListener = new PermissionDialogListener(1, this);
            builder.setNegativeButton("Close", closeListener);
            // The dialog cannot be cancelled, so the user must press one of the two buttons.
            builder.setCancelable(false);
            builder.create().show();
            return;
        }
        new Companion.StatusLoadTask(this).execute(13);
    }

    /**
     * Posts DelayedDownloadTask to run 300 ms later on this thread's looper, advances the rate
     * counter, and goes through showInterstitialAd's counted display. It then turns on the saved
     * tab's badge, which that tab removes when opened.
     */
    @Override
    public void onDownloadClick() {
        new Handler().postDelayed(new DelayedDownloadTask(this), 300);
        this.appState.incrementRateCounter();
        showInterstitialAd();
        BadgeDrawable badge = ((BottomNavigationView) findCachedView(R.id.navigation)).getOrCreateBadge(R.id.navigation_saved);
        f_2.d(badge, "navigation.getOrCreateBadge(R.id.navigation_saved)");
        badge.setVisible(true);
    }

    /**
     * Lets the bottom-tab listener reach requestStoragePermission.
     */
    public static final void requestStoragePermissionFor(HomeActivity homeActivity) {
        homeActivity.requestStoragePermission();
    }

    /**
     * Non-null accessor: returns the bound field, or throws if onCreate has not bound it yet.
     */
    public static final EditText getEditTextCountryCode(HomeActivity homeActivity) {
        EditText editText = homeActivity.editTextCountryCode;
        if (editText != null) {
            return editText;
        }
        f_2.i("editTextCountryCode");
        throw null;
    }

    /**
     * Non-null accessor for the adapter, with the same throw when it is unbound.
     */
    public static final StatusAdapter getStatusAdapter(HomeActivity homeActivity) {
        StatusAdapter adapter = homeActivity.statusAdapter;
        if (adapter != null) {
            return adapter;
        }
        f_2.i("statusAdapter");
        throw null;
    }

    /**
     * Non-null accessor for the refresh layout, with the same throw when it is unbound.
     */
    public static final SwipeRefreshLayout getSwipeRefresh(HomeActivity homeActivity) {
        SwipeRefreshLayout swipeRefreshLayout = homeActivity.swipeRefresh;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        f_2.i("swipeRefresh");
        throw null;
    }

    /**
     * Looks the id up in viewCache and falls back to findViewById on a miss. A view that is not
     * found is stored as null, and because null counts as a miss, it is looked up again on the
     * next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Prompts only while the permission is denied, using request code 343;
     * onRequestPermissionsResult does not check the code.
     */
    public final void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    343);
        }
    }

    /**
     * Acts only when the stored mode is 1 (dark). It creates a WebView from the application
     * context, ignoring any exception, and then forces night mode again; onCreate and onResume
     * both call it.
     */
    public final void applyNightMode() {
        if (getSharedPreferences("theme", 0).getInt("mode", 2) == 1) {
            try {
                new WebView(getApplicationContext());
            } catch (Exception unused) {
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    /**
     * Shows the same PromptDialog as showPendingDialog, but without touching any counter.
     */
    public final void showHelpDialog() {
        Dialog promptDialog = new PromptDialog((Context) this);
        Window window = promptDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
    }

    /**
     * Non-null accessor used by the ad listener callbacks.
     */
    public final InterstitialAd getInterstitialAd() {
        InterstitialAd interstitialAd = this.mInterstitialAd;
        if (interstitialAd != null) {
            return interstitialAd;
        }
        f_2.i("mInterstitialAd");
        throw null;
    }

    /**
     * Back closes an open drawer first. Otherwise the help dialog is shown while the rate
     * counter is 0, 1 or 2, and from then on the exit sheet is shown.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = this.drawer;
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                DrawerLayout drawerLayout2 = this.drawer;
                if (drawerLayout2 != null) {
                    drawerLayout2.closeDrawer(GravityCompat.START);
                    return;
                } else {
                    f_2.i("drawer");
                    throw null;
                }
            } else if (this.appState.getRateCounter() == 0) {
                showHelpDialog();
            } else if (this.appState.getRateCounter() == 1) {
                showHelpDialog();
            } else if (this.appState.getRateCounter() == 2) {
                showHelpDialog();
            } else {
                BottomSheetDialog dialogVar = this.exitDialog;
                if (dialogVar != null) {
                    dialogVar.show();
                } else {
                    f_2.i("dialog");
                    throw null;
                }
            }
        } else {
            f_2.i("drawer");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy runs.
        AdView adView = this.adViewImageView;
        if (adView != null) {
            adView.destroy();
            super.onDestroy();
            return;
        }
        f_2.i("adViewImageView");
        throw null;
    }

    /**
     * One of the two ids shows the guide and the other shows the help prompt; every item, these
     * included, is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        f_2.e(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId != 2131296836) {
            if (itemId == 2131296837) {
                showHelpDialog();
            }
        } else {
            Dialog guideDialog = new GuideDialog(this);
            Window window = guideDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            guideDialog.setCanceledOnTouchOutside(false);
            guideDialog.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause runs, matching the resume call in onResume.
        AdView adView = this.adViewImageView;
        if (adView != null) {
            adView.pause();
            super.onPause();
            return;
        }
        f_2.i("adViewImageView");
        throw null;
    }

    @Override
    public void onResume() {
        // Re-reads night mode, and loadStatuses(13) runs here on the main thread, which also
        // resets MediaUtils' path to the stored variant. Then the banner resumes, and
        // showPendingDialog counts this resume.
        super.onResume();
        applyNightMode();
        loadStatuses(13);
        AdView adView = this.adViewImageView;
        if (adView != null) {
            adView.resume();
            showPendingDialog();
            return;
        }
        f_2.i("adViewImageView");
        throw null;
    }

    /**
     * Posts a runnable to run 200 ms later on this thread's looper; it configures introBuilder
     * around the given image view and the activity. The runnable holds a reference to the view
     * until it runs.
     */
    @Override
    public void showImage(AppCompatImageView appCompatImageView) {
        f_2.e(appCompatImageView, "imageView");
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                HomeActivity activity = HomeActivity.this;
                e.a.a.d.b minimum = e.a.a.d.b.MINIMUM;
                e.a.a.f.f_2 introBuilder = new e.a.a.f.f_2(activity);
                introBuilder.z = false;
                introBuilder.B = true;
                e.a.a.f.f_2.d(introBuilder, e.a.a.d.c_2.CENTER);
                e.a.a.f.f_2.c(introBuilder, e.a.a.d.b.ALL);
                e.a.a.f.f_2.a(introBuilder, 500);
                introBuilder.g = true;
                e.a.a.f.f_2.j(introBuilder, true);
                String string = HomeActivity.this.getString(2131755244);
                introBuilder.x = true;
                e.a.a.f.f_2.g(introBuilder, string);
                e.a.a.f.f_2.f(introBuilder, ContextCompat.getColor(HomeActivity.this, 2131034339));
                e.a.a.f.f_2.b(introBuilder, e.a.a.d.f_2.CIRCLE);
                e.a.a.f.f_2.e(introBuilder, new e.a.a.e.b(appCompatImageView));
                e.a.a.f.f_2.h(introBuilder, "intro_card1");
                if (!introBuilder.J) {
                    // pick the focus shape matching the configured type
                    e.a.a.f.f_2.i(introBuilder,
                            introBuilder.I == e.a.a.d.f_2.CIRCLE
                                    ? new e.a.a.d.a(introBuilder.l, introBuilder.j, introBuilder.k, introBuilder.q)
                                    : new e.a.a.d.d_2(introBuilder.l, introBuilder.j, introBuilder.k, introBuilder.q));
                }
                e.a.a.f.f_2.k(introBuilder, activity);
            }
        }, 200);
    }

    /**
     * Holder with no state of its own, reached through HomeActivity.Companion.
     */
    public static final class Companion {

        /**
         * An AsyncTask can run only once, so every load builds a new task. Tasks started with
         * execute run one after another, so when tabs are tapped quickly, the last task started is
         * the last to finish and sets the list. The activity is held weakly, so a pending load
         * does not keep a finished activity alive.
         */
        public static final class StatusLoadTask extends AsyncTask<Integer, Integer, ArrayList<File>> {

            public final WeakReference<HomeActivity> activityRef;

            @Override
            public ArrayList<File> doInBackground(Integer[] numArr) {
                Integer[] numArr2 = numArr;
                f_2.e(numArr2, "p0");
                HomeActivity homeActivity = (HomeActivity) this.activityRef.get();
                if (homeActivity != null) {
                    return (ArrayList<File>) homeActivity.loadStatuses(numArr2[0]);
                }
                return new ArrayList<>();
            }

            @Override
            public void onPostExecute(ArrayList<File> arrayList) {
                ArrayList<File> arrayList2 = arrayList;
                f_2.e(arrayList2, "result");
                super.onPostExecute(arrayList2);
                HomeActivity homeActivity = (HomeActivity) this.activityRef.get();
                if (homeActivity != null) {
                    StatusAdapter adapter = homeActivity.statusAdapter;
                    if (adapter != null) {
                        f_2.e(arrayList2, "result");
                        adapter.getDataList().clear();
                        adapter.getDataList().addAll(arrayList2);
                        adapter.notifyDataSetChanged();
                    } else {
                        f_2.i("statusAdapter");
                        throw null;
                    }
                }
                if (arrayList2.size() == 0) {
                    HomeActivity homeActivity2 = (HomeActivity) this.activityRef.get();
                    if (homeActivity2 != null) {
                        HomeActivity.showStepViews(homeActivity2);
                        return;
                    }
                    return;
                }
                HomeActivity homeActivity3 = (HomeActivity) this.activityRef.get();
                if (homeActivity3 != null) {
                    HomeActivity.hideStepViews(homeActivity3);
                }
            }

            /**
             * Stores only a weak reference, so the task does not keep the caller's activity alive.
             */
            public StatusLoadTask(HomeActivity homeActivity) {
                f_2.e(homeActivity, "activity");
                this.activityRef = new WeakReference<>(homeActivity);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
