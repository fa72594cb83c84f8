package app.status.saver.core.dialog;

import android.app.Dialog;
import android.content.Context;

import com.cyvalia.statussaver.fromwhatsapp.R;

/**
 * How to use the app, with a close button.
 */
public class GuideDialog extends Dialog {
    public GuideDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_guide);
        // The layout must contain btn_close, or findViewById returns null and setting the listener
        // throws.
        findViewById(R.id.btn_close).setOnClickListener(view -> dismiss());
    }
}
