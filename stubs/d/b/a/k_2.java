/* Stand-in for AppCompatDelegate's night-mode setter under its shrunk name: hands on to it. */
package d.b.a;

import androidx.appcompat.app.AppCompatDelegate;

public final class k_2 {
    public static void p(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
