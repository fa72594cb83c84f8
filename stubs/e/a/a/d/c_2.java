/* Stand-in for the intro library's focus gravity: where on the target the focus sits. */
package e.a.a.d;

public enum c_2 {
    CENTER
}
