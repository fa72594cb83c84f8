/* Stand-in for the intro library's focus shape base: a small working replacement. */
package e.a.a.d;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class e_2 {
    public final e.a.a.e.b target;
    public final c_2 gravity;
    public final b focus;
    public final int padding;

    public e_2(e.a.a.e.b target, c_2 gravity, b focus, int padding) {
        this.target = target;
        this.gravity = gravity != null ? gravity : c_2.CENTER;
        this.focus = focus != null ? focus : b.MINIMUM;
        this.padding = padding;
    }

    /** The focus bounds in window coordinates: around the target, padded. */
    public Rect a() {
        Rect view = target != null ? target.b() : new Rect();
        int width = view.width();
        int height = view.height();
        int size = focus == b.ALL
                ? (int) Math.ceil(Math.hypot(width, height))
                : Math.min(width, height);
        int centerX;
        switch (gravity) {
            case LEFT:
                centerX = view.left + width / 4;
                break;
            case RIGHT:
                centerX = view.right - width / 4;
                break;
            default:
                centerX = view.centerX();
                break;
        }
        int centerY = view.centerY();
        int half = size / 2 + padding;
        return new Rect(centerX - half, centerY - half, centerX + half, centerY + half);
    }

    /** The ring drawn around the focus. */
    public abstract Drawable b();
}
