/* Stand-in for the folder-chooser library's permission helper: a small working replacement. */
package f.e.a.a.a.v;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import f.e.a.a.a.p;

public final class a {
    public static final int REQUEST_CODE = 0x4643;

    /** Runs the task when every permission is granted, otherwise asks for the missing ones. */
    public static void a(Context context, p task, String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            task.run();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
        }
    }
}
