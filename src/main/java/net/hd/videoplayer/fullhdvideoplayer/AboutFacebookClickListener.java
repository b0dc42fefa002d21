/*
 * Click handler on the About screen; it calls AboutActivity.openFacebook() whichever view was
 * clicked.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.view.View;

final class AboutFacebookClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutFacebookClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openFacebook();
    }
}
