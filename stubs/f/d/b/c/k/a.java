/* Stand-in for Google Play services' Continuation under its shrunk name: makes the next result from a finished task. */
package f.d.b.c.k;

public interface a<T, R> {
    R a(i_2<T> task);
}
