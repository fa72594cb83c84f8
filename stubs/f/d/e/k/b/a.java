/* Stand-in for Firebase analytics start-up under its shrunk name: plain, does nothing. */
package f.d.e.k.b;

public final class a {
    public static void a(f.d.e.w.a argument) {
    }
}
