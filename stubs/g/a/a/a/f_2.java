/* Stand-in for ViewPumpContextWrapper under its shrunk name: a ContextWrapper over ViewPumpContextWrapper.wrap. */
package g.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public final class f_2 extends ContextWrapper {
    /* Stands for the companion object; callers only check it is not null. */
    public static final Object c = new Object();

    public f_2(Context base, i.n.c.e_2 marker) {
        super(ViewPumpContextWrapper.wrap(base));
    }
}
