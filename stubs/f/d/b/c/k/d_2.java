/* Stand-in for Google Play services' OnCompleteListener under its shrunk name. */
package f.d.b.c.k;

public interface d_2<T> {
    void a(i_2<T> task);
}
