/* Stand-in for the localization library's base activity: a small working replacement. */
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class LocalizationActivity extends AppCompatActivity {

    /**
     * Applies the saved language (f.a.a.a.a.b) to the base context. The base is kept as it is
     * (it may be a ViewPump wrapper) and only its resources are swapped for localized ones.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale = f.a.a.a.a.b(newBase);
        if (locale == null) {
            super.attachBaseContext(newBase);
            return;
        }
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        Resources localized = newBase.createConfigurationContext(configuration).getResources();
        super.attachBaseContext(new LocalizedContext(newBase, localized));
    }

    private static final class LocalizedContext extends ContextWrapper {
        private final Resources resources;

        LocalizedContext(Context base, Resources resources) {
            super(base);
            this.resources = resources;
        }

        @Override
        public Resources getResources() {
            return resources;
        }
    }
}
