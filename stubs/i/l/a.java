/* Stand-in for Kotlin's CollectionsKt.toList under its shrunk name: hands on to it. */
package i.l;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a {
    public static <T> List<T> a(Collection<? extends T> collection) {
        return CollectionsKt.toList(collection);
    }
}
