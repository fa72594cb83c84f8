/*
 * Builds one radio button per language code in the languages array, each labelled with that
 * language's name written in the language itself, so "es" reads "español". Tapping a button hands
 * its locale to a helper, closes the dialog and recreates the hosting activity so the screen comes
 * back in the chosen language.
 */
package app.status.saver.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyvalia.statussaver.fromwhatsapp.R;

import java.util.Locale;

/**
 * Lists the languages of R.array.languages with the current one checked; choosing one saves it
 * and recreates the activity in that language.
 */
public class LanguageDialog extends Dialog {
    public interface Callback {
    }

    public LanguageDialog(Context context, String currentLanguage, Callback callback) {
        super(context);
        setContentView(R.layout.dialog_language);
        RadioGroup group = findViewById(R.id.language_group);
        for (String language : context.getResources().getStringArray(R.array.languages)) {
            Locale locale = new Locale(language);
            RadioButton button = new RadioButton(context);
            button.setText(locale.getDisplayLanguage(locale));
            group.addView(button);
            // Only the button whose code equals currentLanguage starts checked; a null or
            // unmatched currentLanguage leaves every button unchecked.
            button.setChecked(language.equals(currentLanguage));
            button.setOnClickListener(view -> {
                f.a.a.a.a.c(context, locale);
                dismiss();
                ((Activity) context).recreate();
            });
        }
    }
}
