/* Stand-in for Kotlin's DefaultConstructorMarker under its shrunk name; always passed null. */
package i.n.c;

public final class e_2 {
}
