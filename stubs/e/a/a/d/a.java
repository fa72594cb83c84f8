/* Stand-in for the intro library's circle focus: a small working replacement. */
package e.a.a.d;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class a extends e_2 {
    public a(e.a.a.e.b target, c_2 gravity, b focus, int padding) {
        super(target, gravity, focus, padding);
    }

    @Override
    public Drawable b() {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(4, Color.WHITE);
        return ring;
    }
}
