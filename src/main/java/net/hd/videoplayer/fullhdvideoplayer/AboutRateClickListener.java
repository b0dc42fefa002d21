/*
 * Click handler on the About screen; it calls AboutActivity.rateApp() whichever view was clicked.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.view.View;

final class AboutRateClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutRateClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.rateApp();
    }
}
