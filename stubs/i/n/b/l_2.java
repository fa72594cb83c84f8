/* Stand-in for Kotlin's Function1 under its shrunk name. */
package i.n.b;

public interface l_2<P, R> {
    R d(P p);
}
