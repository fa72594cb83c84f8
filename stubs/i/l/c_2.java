/* Stand-in for Kotlin's empty list under its shrunk name: hands on to CollectionsKt.emptyList. */
package i.l;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    public static final List<Object> d = CollectionsKt.emptyList();
}
