/* Stand-in for the folder-chooser library's "show once permitted" task: a small working replacement. */
package f.e.a.a.a;

public final class p implements Runnable {
    public final q a;

    public p(q chooser) {
        this.a = chooser;
    }

    @Override
    public void run() {
        a.k();
    }
}
