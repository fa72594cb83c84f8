/* Stand-in for the folder-chooser library's app-context hook: a small working replacement. */
package f.e.a.a.a.w;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import f.d.b.c.f.a.dn1;

import i.j_2;
import i.n.b.l_2;

public final class f_2 {
    /** The registered listeners; AppContextProvider hands each of them the Application. */
    public static final Listeners b = new Listeners();

    public static final class Listeners {
        public final List<l_2<Application, j_2>> a = new CopyOnWriteArrayList<>();
    }

    /**
     * Registers the listener (once) and, when the Application is already known (dn1.d_4), hands
     * it over at once. A listener gets each Application only once, whichever provider runs first.
     */
    public static void a(l_2<Application, j_2> listener) {
        Once once = null;
        for (l_2<Application, j_2> registered : b.a) {
            if (registered instanceof Once && ((Once) registered).listener == listener) {
                once = (Once) registered;
                break;
            }
        }
        if (once == null) {
            once = new Once(listener);
            b.a.add(once);
        }
        Application application = dn1.d_4;
        if (application != null) {
            once.d(application);
        }
    }

    /** Passes each Application on to the listener only the first time it is seen. */
    private static final class Once implements l_2<Application, j_2> {
        final l_2<Application, j_2> listener;
        private Application last;

        Once(l_2<Application, j_2> listener) {
            this.listener = listener;
        }

        @Override
        public synchronized j_2 d(Application application) {
            if (application == null || application == last) {
                return j_2.a;
            }
            last = application;
            return listener.d(application);
        }
    }
}
