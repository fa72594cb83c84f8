/* Stand-in for Google Play services' immediate executor under its shrunk name: runs each task inline. */
package f.d.b.c.k;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = Runnable::run;
}
