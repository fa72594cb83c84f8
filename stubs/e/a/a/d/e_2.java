/* Stand-in for the intro library's focus shape base: a small working replacement. */
package e.a.a.d;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class e_2 {
    public final e.a.a.e.b target;
    public final b focus;
    public final int padding;

    public e_2(e.a.a.e.b target, c_2 gravity, b focus, int padding) {
        this.target = target;
        this.focus = focus;
        this.padding = padding;
    }

    /** The focus bounds in window coordinates: centred on the target, padded. */
    public Rect a() {
        Rect view = target.b();
        int width = view.width();
        int height = view.height();
        int size = focus == b.ALL
                ? (int) Math.ceil(Math.hypot(width, height))
                : Math.min(width, height);
        int half = size / 2 + padding;
        return new Rect(view.centerX() - half, view.centerY() - half, view.centerX() + half, view.centerY() + half);
    }

    /** The ring drawn around the focus. */
    public abstract Drawable b();
}
