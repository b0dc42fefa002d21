/*
 * Shows the activity's playback controller on every touch event.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.view.MotionEvent;
import android.view.View;

final class VideoPlayerTouchListener implements View.OnTouchListener {
    final VideoPlayerActivity activity;

    VideoPlayerTouchListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.getController().show();
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }
}
