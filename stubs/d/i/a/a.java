/* Stand-in for androidx ActivityCompat under its shrunk name: hands on to it. */
package d.i.a;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a {
    public static boolean o(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
