/*
 * Shows the rating layout with two buttons. Rate sends a view intent for the store page of the
 * package running this code and then dismisses. Later only dismisses, so neither button records a
 * choice.
 */
package app.status.saver.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cyvalia.statussaver.fromwhatsapp.R;

/**
 * Asks to rate the app: Rate opens this package's store page, Later dismisses.
 */
public class RateDialog extends Dialog {
    public RateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.btn_rate).setOnClickListener(view -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
            dismiss();
        });
        findViewById(R.id.btn_later).setOnClickListener(view -> dismiss());
    }
}
