/*
 * Click handler on the About screen; it calls AboutActivity.openGooglePlus() whichever view was
 * clicked.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.view.View;

final class AboutGooglePlusClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutGooglePlusClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openGooglePlus();
    }
}
