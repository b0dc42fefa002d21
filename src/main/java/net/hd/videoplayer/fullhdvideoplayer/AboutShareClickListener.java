/*
 * Click handler on the About screen; it calls AboutActivity.shareApp() whichever view was clicked.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.view.View;

final class AboutShareClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutShareClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareApp();
    }
}
