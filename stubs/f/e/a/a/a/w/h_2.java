/* Stand-in for the folder-chooser library's last-activity tracker: a small working replacement. */
package f.e.a.a.a.w;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class h_2 implements Application.ActivityLifecycleCallbacks {
    /** The activity last created or resumed. */
    public static WeakReference<Activity> a = new WeakReference<>(null);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        a = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (a.get() == activity) {
            a = new WeakReference<>(null);
        }
    }
}
