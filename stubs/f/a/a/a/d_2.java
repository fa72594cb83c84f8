/* Stand-in for the localization library's default-language helper: a small working replacement. */
package f.a.a.a;

import android.content.Context;

import java.util.Locale;

public final class d_2 {
    /** Stores the given language as the default, only when no language is saved yet. */
    public void a(Context context, Locale locale) {
        if (locale != null && a.b(context) == null) {
            a.c(context, locale);
        }
    }
}
