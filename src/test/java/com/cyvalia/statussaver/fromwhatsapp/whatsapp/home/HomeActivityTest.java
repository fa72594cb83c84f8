/*
 * Robolectric tests of the home screen. They cover which files each tab lists and in what order,
 * refresh, the drawer's variant folders and items, and opening WhatsApp. They also cover the
 * first-save intro, the direct message link, the guide, prompt and exit dialogs, the storage
 * permission flow and the saved theme. Files are written with fixed modification times under the
 * emulated external storage, and helpers that change state idle the main looper so posted work has
 * run before assertions. The controller field keeps the latest activity controller, so tests can
 * follow a recreated activity or tear one down and start again.
 */
package com.cyvalia.statussaver.fromwhatsapp.whatsapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalia.statussaver.fromwhatsapp.R;
import com.cyvalia.statussaver.fromwhatsapp.activities.SettingsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.status.saver.core.dialog.GuideDialog;
import app.status.saver.core.dialog.PromptDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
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
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    Application app = RuntimeEnvironment.getApplication();
    File storage = Environment.getExternalStorageDirectory();
    /**
     * Status folder of standard WhatsApp, the one the home screen reads when no variant is chosen.
     */
    File statuses = new File(storage, "WhatsApp/Media/.Statuses");
    ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", WRITE);
        // AsyncTask work runs inline, so each load finishes within the call that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The folder is created even for tests that write no status, so it always exists.
        statuses.mkdirs();
    }

    static File file(File dir, String name, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        // An explicit modification time lets each test fix the order that lists are sorted in.
        file.setLastModified(modified);
        return file;
    }

    HomeActivity start() {
        // Kept so tests can later pause and destroy the activity, or read the instance the
        // controller holds after a recreate.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static Object list(HomeActivity activity) {
        return HomeActivity.getStatusAdapter(activity).getDataList();
    }

    static void tab(HomeActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean open(DrawerLayout drawer) {
        // A second of looper time runs the drawer's posted callbacks, and computeScroll advances
        // its settling, before the open state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        // 8388611 is Gravity.START, the side the drawer opens from.
        return drawer.isDrawerOpen(8388611);
    }

    static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void listsTheImagesOfTheStatusFolderNewestFirst() throws IOException {
        File older = file(statuses, "older.jpg", 1_000_000_000L);
        File newer = file(statuses, "newer.png", 2_000_000_000L);
        file(statuses, "clip.mp4", 3_000_000_000L);
        HomeActivity activity = start();
        // clip.mp4 is the newest file but a video, so the images tab leaves it out and lists
        // newer.png (2,000,000,000) before older.jpg (1,000,000,000).
        assertEquals(Arrays.asList(newer, older), list(activity));
        // With images listed, the help title is hidden.
        assertEquals(View.GONE, shown(activity, R.id.txt_help_title));
        // A load task made for this activity has its reference cleared before it runs;
        // doInBackground and onPostExecute must then finish without using the activity, or the
        // test throws.
        HomeActivity.Companion.StatusLoadTask released = new HomeActivity.Companion.StatusLoadTask(activity);
        released.activityRef.clear(); // the activity is gone before the load ends
        released.onPostExecute(released.doInBackground(new Integer[] {13}));
    }

    @Test
    public void tabsShowTheirCategoryTheCardOrTheEmptySteps() throws IOException {
        file(statuses, "a.jpg", 1_000_000_000L);
        File clip = file(statuses, "clip.mp4", 2_000_000_000L);
        HomeActivity activity = start();
        tab(activity, R.id.navigation_saved);
        assertEquals(Collections.emptyList(), list(activity));
        assertEquals(View.VISIBLE, shown(activity, R.id.btn_open_whatsapp));
        // The saved tab lists this .txt file too, so it does not filter by type; leaving the tab
        // and returning is what reloads it.
        File saved = file(new File(storage, "WhtsStatus Saver/WhatsApp Status"), "s.txt", 1L);
        tab(activity, R.id.navigation_images);
        tab(activity, R.id.navigation_saved);
        assertEquals(Collections.singletonList(saved), list(activity));
        tab(activity, R.id.navigation_videos);
        assertEquals(Collections.singletonList(clip), list(activity));
        RecyclerView grid = activity.findViewById(R.id.statusRcV);
        // On the videos tab the first tile shows the play icon.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.playIv).getVisibility());
        tab(activity, R.id.navigation_direct_message);
        assertEquals(View.VISIBLE, shown(activity, R.id.card_view_direct_message));
        // The direct message tab swaps the grid for its card and hides the empty-folder steps.
        assertEquals(View.GONE, shown(activity, R.id.statusRcV));
        assertEquals(View.GONE, shown(activity, R.id.image_step1));
        tab(activity, R.id.navigation_images);
        assertEquals(View.GONE, shown(activity, R.id.card_view_direct_message));
        assertEquals(View.VISIBLE, shown(activity, R.id.statusRcV));
    }

    @Test
    public void pullToRefreshReloadsTheShownTab() throws IOException {
        file(statuses, "a.jpg", 1_000_000_000L);
        HomeActivity activity = start();
        tab(activity, R.id.navigation_videos);
        // The clip is written after the videos tab has loaded, so only a reload can list it.
        File clip = file(statuses, "clip.mp4", 2_000_000_000L);
        // SwipeRefreshLayout keeps its listener in a private field; reading it by reflection and
        // calling onRefresh acts like a pull.
        SwipeRefreshLayout.OnRefreshListener listener =
                ReflectionHelpers.getField(activity.findViewById(R.id.swiperefresh), "mListener");
        listener.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(clip), list(activity));
    }

    @Test
    public void drawerChoosesTheVariantFolder() throws IOException {
        // One file per variant folder shows which folder each drawer choice reads; the Business
        // folder sits under Android/media.
        File gb = file(new File(storage, "GBWhatsApp/Media/.Statuses"), "gb.jpg", 1L);
        File business = file(new File(storage,
                "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"), "b.jpg", 1L);
        HomeActivity activity = start();
        // Choosing another variant recreates the activity, and the controller then hands out the
        // new instance.
        activity.onNavigationItemSelected(activity.menu.findItem(R.id.nav_drawer_item_whatsapp_gb_status));
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertEquals(Collections.singletonList(gb), list(recreated));
        assertTrue(recreated.menu.findItem(R.id.nav_drawer_item_whatsapp_gb_status).isChecked());
        assertFalse(recreated.menu.findItem(R.id.nav_drawer_item_whatsapp_status).isChecked());
        // Choosing the variant already in use does not recreate, so the same instance stays.
        recreated.onNavigationItemSelected(recreated.menu.findItem(R.id.nav_drawer_item_whatsapp_gb_status));
        assertSame(recreated, controller.get());
        recreated.onNavigationItemSelected(recreated.menu.findItem(R.id.nav_drawer_item_whatsapp_business_status));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(business), list(controller.get()));
    }

    @Test
    public void openWhatsAppLaunchesItOrSaysItIsMissing() {
        HomeActivity activity = start();
        activity.findViewById(R.id.btn_open_whatsapp).performClick();
        // With no launcher activity for com.whatsapp, the button only shows a toast and the home
        // screen stays open.
        assertEquals("Whatsapp not installed!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        // Registering an activity with a MAIN/LAUNCHER filter lets the package manager build a
        // launch intent for com.whatsapp.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        activity.findViewById(R.id.btn_open_whatsapp).performClick();
        assertEquals(whatsapp, shadowOf(activity).getNextStartedActivity().getComponent());
        // Once WhatsApp is started, the home screen finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void introOnTheFirstSaveButtonIsShownOnce() throws IOException {
        file(statuses, "a.jpg", 1L);
        HomeActivity activity = start();
        // The intro appears after a delay, so a second of looper time runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View overlay = activity.getWindow().getDecorView().findViewWithTag("intro_overlay:intro_card1");
        // The overlay's toString is the failure message, so its state is reported if it is not
        // shown.
        assertTrue(overlay.toString(), overlay.isShown());
        overlay.performClick();
        // Destroying and starting again checks that the intro, once dismissed, is remembered
        // across launches.
        controller.pause().stop().destroy();
        HomeActivity again = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(again.getWindow().getDecorView().findViewWithTag("intro_overlay:intro_card1"));
    }

    @Test
    public void directMessageOpensTheChatLinkOrMarksTheField() {
        HomeActivity activity = start();
        EditText phone = activity.findViewById(R.id.edit_text_phone_number);
        ((EditText) activity.findViewById(R.id.edit_text_country_code)).setText("+91");
        activity.findViewById(R.id.btn_open_chat).performClick();
        // A country code alone opens nothing and marks the empty phone field with an error.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Require field", phone.getError().toString());
        phone.setText("5551234");
        ((EditText) activity.findViewById(R.id.edit_text_message)).setText("hi & bye #1");
        activity.findViewById(R.id.btn_open_chat).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link joins the country code without its plus sign to the phone number, so 91 and
        // 5551234 give 915551234. The message is percent-encoded: a space becomes %20, & becomes
        // %26 and # becomes %23.
        assertEquals("https://wa.me/915551234?text=hi%20%26%20bye%20%231", intent.getDataString());
    }

    @Test
    public void drawerItemsOpenSettingsShareAndShowTheInterstitial() {
        HomeActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false skips the animation, and open() still runs the looper before reading the state.
        drawer.openDrawer(8388611, false);
        assertTrue(open(drawer));
        activity.onNavigationItemSelected(activity.menu.findItem(R.id.nav_drawer_item_settings));
        // Choosing Settings also closes the drawer.
        assertFalse(open(drawer));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onNavigationItemSelected(activity.menu.findItem(R.id.nav_drawer_item_share));
        // Share starts a chooser whose wrapped plain-text intent begins with the share_app_text
        // string.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_app_text)));
        activity.onNavigationItemSelected(activity.menu.findItem(R.id.nav_drawer_item_more));
        // The More item shows no interstitial on the first tap and shows it once on the second,
        // the same pattern as the saves.
        assertEquals(0, activity.getInterstitialAd().showCount);
        activity.onNavigationItemSelected(activity.menu.findItem(R.id.nav_drawer_item_more));
        assertEquals(1, activity.getInterstitialAd().showCount);
    }

    static void assertOpenDialog(Class<?> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // assertSame on the class, rather than instanceof, tells a PromptDialog apart from a plain
        // RateDialog.
        assertSame(type, dialog.getClass());
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // A ColorDrawable of colour 0 on the decor view means the window background is
        // transparent.
        assertEquals(0, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void guideOnFirstLaunchAndFromTheMenuPromptFromHelp() {
        start();
        assertOpenDialog(GuideDialog.class);
        ShadowDialog.getLatestDialog().dismiss();
        controller.pause().stop().destroy();
        HomeActivity activity = start();
        // ShadowDialog keeps every dialog shown during the test, so a count of one means the
        // second launch showed no guide.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(GuideDialog.class::isInstance).count());
        shadowOf(activity).clickMenuItem(R.id.action_help);
        // The Help menu item opens the rating prompt, not the guide.
        assertOpenDialog(PromptDialog.class);
        shadowOf(activity).clickMenuItem(R.id.action_guide);
        assertOpenDialog(GuideDialog.class);
    }

    @Test
    public void backClosesTheDrawerThenPromptsThenOffersExit() {
        HomeActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(8388611, false);
        assertTrue(open(drawer));
        // With the drawer open, back only closes it.
        activity.onBackPressed();
        assertFalse(open(drawer));
        activity.appState.incrementRateCounter();
        activity.onBackPressed();
        // With the rate counter at 1, back shows the rating prompt.
        assertOpenDialog(PromptDialog.class);
        activity.appState.incrementRateCounter();
        activity.appState.incrementRateCounter();
        activity.onBackPressed();
        // After two more increments, back shows the exit dialog instead, and its exit button
        // finishes the activity.
        assertSame(activity.exitDialog, ShadowDialog.getLatestDialog());
        activity.btnExit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promptShowsAtTheThirdEighthAndSixteenthCount() {
        HomeActivity activity = start();
        int shownBefore = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 20; i++) {
            // Each call is one pass of the prompt schedule, the same one a save triggers after 300
            // ms.
            activity.showPendingDialog();
        }
        // Twenty passes show exactly three dialogs, and the rate counter ends at 3, matching the
        // dialogs shown.
        assertEquals(3, ShadowDialog.getShownDialogs().size() - shownBefore);
        assertEquals(3, activity.appState.getRateCounter());
    }

    @Test
    public void deniedStoragePermissionAsksAgainOrClosesGrantedReloads() throws IOException {
        File image = file(statuses, "a.jpg", 1L);
        shadowOf(app).denyPermissions(WRITE);
        HomeActivity activity = start();
        // With the permission denied, start asks for it with request code 343.
        assertEquals(343, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Consumes any activity already started, so later getNextStartedActivity calls see only
        // what the dialog buttons start.
        shadowOf(activity).getNextStartedActivity();
        // -1 is PERMISSION_DENIED; this result opens a dialog that cannot be cancelled.
        activity.onRequestPermissionsResult(343, new String[]{WRITE}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // With no rationale to show, the positive button opens the app's details page in system
        // settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        // The shadow's last request is cleared by reflection so that a new request can be told
        // apart from the first one.
        ReflectionHelpers.setField(shadowOf(activity), "lastRequestedPermission", null);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Once a rationale may be shown, the same button requests the permission again with 343.
        assertEquals(343, shadowOf(activity).getLastRequestedPermission().requestCode);
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        // The negative button closes the activity.
        assertTrue(activity.isFinishing());
        shadowOf(app).grantPermissions(WRITE);
        // 0 is PERMISSION_GRANTED; a granted result reloads the list, which now holds the image.
        activity.onRequestPermissionsResult(343, new String[]{WRITE}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(image), list(activity));
    }

    @Test
    public void savedThemeModeIsAppliedOnCreateAndResume() {
        app.getSharedPreferences("theme", 0).edit().putInt("mode", 0).commit();
        start();
        // A stored 0 gives MODE_NIGHT_NO at create.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        app.getSharedPreferences("theme", 0).edit().putInt("mode", 1).commit();
        controller.pause().resume();
        // A stored 1 gives MODE_NIGHT_YES once the activity resumes, so the preference is read
        // again on resume.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
