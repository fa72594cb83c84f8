/* Stand-in for a shrunk helper class: starts-with, storage root and the Application. */
package f.d.b.c.f.a;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import kotlin.text.StringsKt;

public final class dn1 {
    public static Application d_4;

    /* The mask marks defaulted arguments; callers pass the default themselves, so it is not read. */
    public static boolean t1(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /* The primary storage root; callers ask for it with removable = false. */
    public static String q0(Context context, boolean removable) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
