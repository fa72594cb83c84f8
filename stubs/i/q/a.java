/* Stand-in for Kotlin's Sequence under its shrunk name. */
package i.q;

import kotlin.sequences.Sequence;

public interface a<T> extends Sequence<T> {
}
