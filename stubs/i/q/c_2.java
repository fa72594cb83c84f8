/* Stand-in for Kotlin's mapped sequence under its shrunk name: hands on to SequencesKt.map. */
package i.q;

import java.util.Iterator;

import i.n.b.l_2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2<T, R> implements a<R> {
    private final Sequence<R> mapped;

    public c_2(a<T> source, l_2<T, R> transform) {
        mapped = SequencesKt.map(source, transform::d);
    }

    @Override
    public Iterator<R> iterator() {
        return mapped.iterator();
    }
}
