/*
 * Button handler for MainActivity's rate dialog: it dismisses the dialog first and then calls
 * rateApp(), ignoring which button index was passed.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DialogConfirmListener(MainActivity activity, AlertDialog dialogRate) {
        this.activity = activity;
        this.dialog = dialogRate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        activity.rateApp();
    }
}
