/*
 * Button handler for MainActivity's exit dialog: it dismisses the dialog before finishing the
 * activity, so the dialog is closed before its window goes away.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ExitDialogConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    ExitDialogConfirmListener(MainActivity activity, AlertDialog dialogExit) {
        this.activity = activity;
        this.dialog = dialogExit;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        activity.finish();
    }
}
