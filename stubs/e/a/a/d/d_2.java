/* Stand-in for the intro library's rounded-rectangle focus: a small working replacement. */
package e.a.a.d;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class d_2 extends e_2 {
    public d_2(e.a.a.e.b target, c_2 gravity, b focus, int padding) {
        super(target, gravity, focus, padding);
    }

    /** The target's own bounds, padded (a rectangle need not be square). */
    @Override
    public Rect a() {
        Rect view = target != null ? target.b() : new Rect();
        view.inset(-padding, -padding);
        return view;
    }

    @Override
    public Drawable b() {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.RECTANGLE);
        ring.setCornerRadius(24f);
        ring.setStroke(4, Color.WHITE);
        return ring;
    }
}
