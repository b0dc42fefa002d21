package net.hd.videoplayer.fullhdvideoplayer;

import android.view.View;

final class MainSecondaryClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainSecondaryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.rateApp();
    }
}
