/*
 * Robolectric tests of the status tiles on HomeActivity. They cover saving a status into the save
 * folder, sharing and reposting through the file provider, deleting from the saved tab, and
 * opening the picture and video viewers. Each test writes real files under the emulated external
 * storage, starts the home screen on a chosen tab and presses views inside the laid-out grid.
 * AsyncTask work is made synchronous, so loads finish before the assertions run.
 */
package app.status.adapter;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvalia.statussaver.fromwhatsapp.R;
import com.cyvalia.statussaver.fromwhatsapp.activities.SettingsActivity;
import com.cyvalia.statussaver.fromwhatsapp.whatsapp.home.HomeActivity;
import com.cyvalia.statussaver.fromwhatsapp.whatsapp.image.ImageViewActivity;
import com.cyvalia.statussaver.fromwhatsapp.whatsapp.video.VideoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import app.prefs.StatusPrefs;

@RunWith(RobolectricTestRunner.class)
public class StatusAdapterTest {
    Application app = RuntimeEnvironment.getApplication();
    File root = Environment.getExternalStorageDirectory();
    /**
     * Folder that the images and videos tabs read; files written here become tiles.
     */
    File statuses = new File(root, "WhatsApp/Media/.Statuses");

    @Before
    public void setUp() {
        // Both storage permissions are granted up front so the home screen loads files instead of
        // asking for access.
        shadowOf(app).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Running AsyncTask work on the calling thread makes each status load complete inside the
        // call that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Creates the folder if needed and writes the file's own name as its content, so a copy of
     * a.jpg can be checked by reading back "a.jpg".
     */
    static File file(File dir, String name) throws Exception {
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), name.getBytes()).toFile();
    }

    static HomeActivity start(int tab) {
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs the load posted for the selected tab.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tabs(activity).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static BottomNavigationView tabs(HomeActivity activity) {
        return activity.findViewById(R.id.navigation);
    }

    static View tile(HomeActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.statusRcV);
        // The grid must be measured and laid out at a fixed 1080 by 1920 size before any view
        // holder exists; without this, findViewHolderForAdapterPosition returns null.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void saveCopiesScansBadgesAndShowsTheAdFromTheSecondSave() throws Exception {
        file(statuses, "a.jpg");
        HomeActivity activity = start(R.id.navigation_images);
        // The prompt count is read before any save, so the later check measures only what the two
        // saves add.
        int prompts = app.getSharedPreferences("adToRate", 0).getInt("first", 0);
        tile(activity, 0, R.id.downloadTv).performClick();
        File copy = new File(root, "WhtsStatus Saver/WhatsApp Status/a.jpg");
        assertEquals("a.jpg", new String(Files.readAllBytes(copy.toPath())));
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(copy), scan.getData());
        assertEquals(app.getString(R.string.status_download), ShadowToast.getTextOfLatestToast());
        assertTrue(tabs(activity).getBadge(R.id.navigation_saved).isVisible());
        // A single save raises the rate counter from 0 to 1.
        assertEquals(1, new StatusPrefs(app).getRateCounter());
        // The first save shows no interstitial; the second save shows it once.
        assertEquals(0, activity.mInterstitialAd.showCount);
        tile(activity, 0, R.id.downloadTv).performClick();
        assertEquals(1, activity.mInterstitialAd.showCount);
        // The follow-up task runs 300 ms after a save; advancing the clock by that much runs the
        // tasks posted by both saves, so the count grows by 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(prompts + 2, app.getSharedPreferences("adToRate", 0).getInt("first", 0));
        tabs(activity).setSelectedItemId(R.id.navigation_saved);
        // Opening the saved tab removes its badge entirely, so getBadge returns null rather than a
        // hidden badge.
        assertNull(tabs(activity).getBadge(R.id.navigation_saved));
    }

    @Test
    public void shareAndRepostOfferTheFileThroughTheProvider() throws Exception {
        File status = file(statuses, "a.jpg");
        HomeActivity activity = start(R.id.navigation_images);
        // null stands for the plain share button, whose send intent names no package;
        // "com.whatsapp" stands for repost, which targets that package.
        for (String target : new String[] {null, "com.whatsapp"}) {
            tile(activity, 0, target == null ? R.id.shareTv : R.id.repost).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            // Both buttons start a chooser, and the actual send intent is wrapped in its
            // EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The stream is a content URI from the provider whose authority is the package name
            // plus ".provider", not a file URI.
            assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", status),
                    send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(3, send.getFlags() & 3); // read and write grants
            assertEquals(target, send.getPackage());
        }
    }

    @Test
    public void deleteAsksTheMediaStoreAndRemovesTheTileAtOnce() throws Exception {
        for (String name : new String[] {"a.jpg", "b.mp4", "c.jpg"}) {
            file(new File(root, "WhtsStatus Saver/WhatsApp Status"), name);
        }
        HomeActivity activity = start(R.id.navigation_saved);
        // Copying the list before the delete gives the expected remaining tiles whatever order the
        // adapter uses.
        List<File> tiles = new ArrayList<>(HomeActivity.getStatusAdapter(activity).getDataList());
        // no media provider: the delete is only recorded
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        View button = tile(activity, 1, R.id.delete);
        button.performClick();
        button.performClick(); // a second tap while the row is being removed
        // Only the first recorded delete is inspected: it targets the external files table and
        // matches rows by file path.
        ShadowContentResolver.DeleteStatement delete =
                shadowOf(activity.getContentResolver()).getDeleteStatements().get(0);
        assertEquals(MediaStore.Files.getContentUri("external"), delete.getUri());
        assertEquals(MediaStore.MediaColumns.DATA + "=?", delete.getWhere());
        assertArrayEquals(new String[] {tiles.remove(1).getAbsolutePath()}, delete.getSelectionArgs());
        // The tile disappears at once even though no provider deleted anything, and the double tap
        // removes exactly one entry.
        assertEquals(tiles, HomeActivity.getStatusAdapter(activity).getDataList());
    }

    @Test
    public void tappingAPictureShowsItInTheImageViewer() throws Exception {
        file(statuses, "a.png");
        Intent intent = open(start(R.id.navigation_images), ImageViewActivity.class);
        ImageView image = (ImageView) content(Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get());
        // Glide decodes off the main thread, so the loop polls up to 50 times, 100 ms apart (about
        // 5 seconds), idling the main looper each time to deliver the result.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void tappingAVideoPlaysItInTheVideoViewer() throws Exception {
        File status = file(statuses, "a.mp4");
        Intent intent = open(start(R.id.navigation_videos), VideoActivity.class);
        VideoView video = (VideoView) content(Robolectric.buildActivity(VideoActivity.class, intent).setup().get());
        assertEquals(status.getAbsolutePath(), shadowOf(video).getVideoPath());
        // START means play was requested right after the path was set.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    static Intent open(HomeActivity activity, Class<?> viewer) {
        tile(activity, 0, R.id.thumbnailIv).performClick();
        // The viewer is launched for a result with activity options, so both the intent and the
        // transition bundle are recorded.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(viewer.getName(), started.intent.getComponent().getClassName());
        // The only shared element is named "image", matching the transition name both viewers give
        // their view.
        assertEquals(Arrays.asList("image"),
                ActivityOptions.fromBundle(started.options).getSceneTransitionInfo().getSharedElementNames());
        return started.intent;
    }

    static View content(Activity activity) {
        // The first child of the content frame is the view that each viewer passed to
        // setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aFileSavedToAChosenFolderShowsDeleteInTheSavedTab() throws Exception {
        // The folder must exist before the chooser opens so that it is listed.
        new File(root, "Chosen").mkdirs();
        file(statuses, "a.jpg");
        Robolectric.buildActivity(SettingsActivity.class).setup().get().openDirectoryChooser(null);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 0, 0); // up from the default folder
        chooser.getListView().performItemClick(null, 1, 0); // into Chosen
        // Confirming picks root/Chosen; the save then lands under a WhtsStatus Saver folder inside
        // it, as the expected path shows.
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeActivity activity = start(R.id.navigation_images);
        tile(activity, 0, R.id.downloadTv).performClick();
        tabs(activity).setSelectedItemId(R.id.navigation_saved);
        shadowOf(Looper.getMainLooper()).idle();
        // The saved tab lists the copy from the chosen folder, not one from the default folder
        // under root.
        assertEquals(Arrays.asList(new File(root, "Chosen/WhtsStatus Saver/WhatsApp Status/a.jpg")),
                HomeActivity.getStatusAdapter(activity).getDataList());
        // On the saved tab a tile offers delete and hides the save button.
        assertEquals(View.VISIBLE, tile(activity, 0, R.id.delete).getVisibility());
        assertEquals(View.GONE, tile(activity, 0, R.id.downloadTv).getVisibility());
    }
}
