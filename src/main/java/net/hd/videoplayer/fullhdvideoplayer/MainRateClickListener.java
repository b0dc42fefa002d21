/*
 * Forwards a click on the home screen's rate button to MainActivity.rateApp(), ignoring the view.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.view.View;

final class MainRateClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainRateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.rateApp();
    }
}
