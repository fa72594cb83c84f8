/* Stand-in for the folder-chooser library's app-context hook: a small working replacement. */
package f.e.a.a.a.w;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import f.d.b.c.f.a.dn1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    /** The registered listeners; AppContextProvider hands each of them the Application. */
    public static final Listeners b = new Listeners();

    public static final class Listeners {
        public final List<Function1<Application, Unit>> a = new CopyOnWriteArrayList<>();
    }

    /**
     * Registers the listener (once) and, when the Application is already known (dn1.d_4), hands
     * it over at once. A listener gets each Application only once, whichever provider runs first.
     */
    public static void a(Function1<Application, Unit> listener) {
        Once once = null;
        for (Function1<Application, Unit> registered : b.a) {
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
            once.invoke(application);
        }
    }

    /** Passes each Application on to the listener only the first time it is seen. */
    private static final class Once implements Function1<Application, Unit> {
        final Function1<Application, Unit> listener;
        private Application last;

        Once(Function1<Application, Unit> listener) {
            this.listener = listener;
        }

        @Override
        public synchronized Unit invoke(Application application) {
            if (application == null || application == last) {
                return Unit.INSTANCE;
            }
            last = application;
            return listener.invoke(application);
        }
    }
}
