/* Stand-in for commons-io's LastModifiedFileComparator under its shrunk name: newest first. */
package l.a.a.a.b;

import java.io.File;
import java.util.Comparator;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public final class b {
    public static final Comparator<File> e = LastModifiedFileComparator.LASTMODIFIED_REVERSE;
}
