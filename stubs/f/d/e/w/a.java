/* Stand-in for the argument HomeActivity hands to the analytics start-up under its shrunk name: a plain marker. */
package f.d.e.w;

public final class a {
    public static final a a = new a();

    private a() {
    }
}
