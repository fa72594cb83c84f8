package app.status.saver.core.home.ui;

import com.cyvalia.statussaver.fromwhatsapp.whatsapp.home.HomeActivity;

/**
 * Posted 300 ms after a save: runs the activity's prompt schedule.
 */
public final class DelayedDownloadTask implements Runnable {
    /**
     * The activity is held strongly until the task runs, so it stays reachable for the 300 ms
     * delay.
     */
    public final HomeActivity activity;

    @Override
    public final void run() {
        activity.showPendingDialog();
    }

    public DelayedDownloadTask(HomeActivity activity) {
        this.activity = activity;
    }
}
