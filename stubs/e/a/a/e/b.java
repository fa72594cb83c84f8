/* Stand-in for the intro library's view target: a small working replacement. */
package e.a.a.e;

import android.graphics.Rect;
import android.view.View;

public final class b {
    public final View a;

    public b(View view) {
        this.a = view;
    }

    /** The view's bounds in window coordinates. */
    public Rect b() {
        int[] location = new int[2];
        a.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + a.getWidth(), location[1] + a.getHeight());
    }
}
