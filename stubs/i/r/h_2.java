/* Stand-in for Kotlin's range-to-substring lambda under its shrunk name: hands on to StringsKt.substring. */
package i.r;

import i.n.b.l_2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class h_2 implements l_2<IntRange, String> {
    private final CharSequence text;

    public h_2(CharSequence text) {
        this.text = text;
    }

    @Override
    public String d(IntRange range) {
        return StringsKt.substring(text, range);
    }
}
