/* Stand-in for Google Play services' Task under its shrunk name: a task with a result. */
package f.d.b.c.k;

public abstract class i_2<T> {
    public abstract T i();
}
