/* Stand-in for Kotlin's rangesDelimitedBy under its shrunk name: the ranges between delimiters, found with StringsKt.findAnyOf. */
package i.r;

import java.util.ArrayList;
import java.util.List;

import i.q.a;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class i_2 {
    /* The mask marks defaulted arguments; callers pass the defaults themselves, so it is not read. */
    public static a<IntRange> e(CharSequence input, String[] delimiters, int startIndex, boolean ignoreCase, int limit, int mask) {
        List<String> delimiterList = ArraysKt.asList(delimiters);
        List<IntRange> ranges = new ArrayList<>();
        int length = input.length();
        int start = Math.max(0, Math.min(startIndex, length));
        int searchFrom = start;
        int count = 0;
        while (true) {
            if ((limit > 0 && ++count >= limit) || searchFrom > length) {
                ranges.add(new IntRange(start, length - 1));
                break;
            }
            Pair<Integer, String> match = StringsKt.findAnyOf(input, delimiterList, searchFrom, ignoreCase);
            if (match == null) {
                ranges.add(new IntRange(start, length - 1));
                break;
            }
            int index = match.getFirst();
            ranges.add(RangesKt.until(start, index));
            start = index + match.getSecond().length();
            searchFrom = start + (match.getSecond().isEmpty() ? 1 : 0);
        }
        return ranges::iterator;
    }
}
