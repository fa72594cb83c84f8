/* Stand-in for the localization library's language store: a small working replacement kept in SharedPreferences. */
package f.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class a {
    static final String PREFS = "localization";
    static final String KEY_LANGUAGE = "language";

    /** The locale the context's resources currently use. */
    public static Locale a(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /** The saved language, or null when none was saved yet. */
    public static Locale b(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        if (tag == null || tag.isEmpty()) {
            return null;
        }
        return Locale.forLanguageTag(tag);
    }

    /** Saves the language; activities pick it up when they are next created. */
    public static void c(Context context, Locale locale) {
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
