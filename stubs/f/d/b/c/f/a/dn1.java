/* Stand-in for a shrunk helper class of the folder chooser: the storage root and the Application. */
package f.d.b.c.f.a;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

public final class dn1 {
    public static Application d_4;

    /* The primary storage root; callers ask for it with removable = false. */
    public static String q0(Context context, boolean removable) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
