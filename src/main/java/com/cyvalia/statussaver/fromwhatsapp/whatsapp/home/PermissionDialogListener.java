/*
 * Handles the buttons of the storage-permission dialog built in
 * HomeActivity.onRequestPermissionsResult, where index selects the action: 0 for Allow and 1 for
 * Close.
 */
package com.cyvalia.statussaver.fromwhatsapp.whatsapp.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Typed as Object and cast to HomeActivity on each click, so passing any other type fails only
     * when a button is pressed.
     */
    public final Object activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (index) {
            case 0:
                // When no rationale is due, as after a permanent denial, asking again shows no
                // prompt, so the app's system settings page opens instead; otherwise the
                // permission is requested again on API 23 and above.
                if (!ActivityCompat.shouldShowRequestPermissionRationale((HomeActivity)activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((HomeActivity)activity).getPackageName(), null));
                    intent.addFlags(268435456);
                    ((HomeActivity)activity).startActivity(intent);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    ((HomeActivity)activity).requestStoragePermission();
                }
                return;
            case 1:
                ((HomeActivity)activity).finish();
                return;
            default:
                // Any other index throws.
                throw null;
        }
    }

    public PermissionDialogListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }
}
