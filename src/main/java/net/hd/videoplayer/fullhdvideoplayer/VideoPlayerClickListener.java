package net.hd.videoplayer.fullhdvideoplayer;

import android.view.View;

/**
 * Click handler for the video player; it calls VideoPlayerActivity.openInChrome() whichever view
 * was clicked.
 */
final class VideoPlayerClickListener implements View.OnClickListener {
    final VideoPlayerActivity activity;

    VideoPlayerClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openInChrome();
    }
}
