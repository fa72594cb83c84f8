/* Stand-in for androidx ContextCompat under its shrunk name: hands on to it. */
package d.i.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int c(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
