/* Stand-in for the intro library's focus type. */
package e.a.a.d;

public enum f_2 {
    CIRCLE,
    ROUNDED_RECTANGLE
}
