/* Stand-in for a shrunk string-building helper: StringBuilder calls. */
package f.b.a.a;

public final class a {
    public static StringBuilder l(String start) {
        return new StringBuilder(start);
    }

    public static String i(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
