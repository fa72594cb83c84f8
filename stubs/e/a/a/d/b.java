/* Stand-in for the intro library's focus extent: how much of the target the focus covers. */
package e.a.a.d;

public enum b {
    MINIMUM,
    ALL
}
