package app.status.saver.core.dialog;

import android.content.Context;

import app.status.saver.ui.dialogs.RateDialog;

/**
 * The rating prompt that HomeActivity shows on schedule, on back press and from the Help item.
 */
public class PromptDialog extends RateDialog {
    /**
     * This adds nothing to RateDialog. A separate class lets a check on the dialog's class tell
     * this prompt apart.
     */
    public PromptDialog(Context context) {
        super(context);
    }
}
