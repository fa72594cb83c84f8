/* Stand-in for Google Play services' task implementation under its shrunk name: a result set once, continuations and listeners run on their executor when it is there. */
package f.d.b.c.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class d0<T> extends i_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;

    /**
     * Second call overwrites; Play services throws.
     */
    public void setResult(T value) {
        List<Runnable> ready;
        synchronized (this) {
            result = value;
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : ready) {
            action.run();
        }
    }

    /**
     * Null before completion; Play services throws.
     */
    @Override
    public synchronized T i() {
        return result;
    }

    public <R> i_2<R> d(Executor executor, a<T, R> continuation) {
        d0<R> next = new d0<>();
        whenComplete(() -> executor.execute(() -> next.setResult(continuation.a(this))));
        return next;
    }

    public i_2<T> j(Executor executor, d_2<T> listener) {
        whenComplete(() -> executor.execute(() -> listener.a(this)));
        return this;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }
}
