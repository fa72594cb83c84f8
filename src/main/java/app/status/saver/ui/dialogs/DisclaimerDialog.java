/*
 * Shows the disclaimer layout in a plain dialog whose OK button only dismisses it; nothing is
 * saved or passed back to the caller.
 */
package app.status.saver.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.cyvalia.statussaver.fromwhatsapp.R;

/**
 * The disclaimer text and OK.
 */
public class DisclaimerDialog extends Dialog {
    public DisclaimerDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_disclaimer);
        findViewById(R.id.btn_ok).setOnClickListener(view -> dismiss());
    }
}
