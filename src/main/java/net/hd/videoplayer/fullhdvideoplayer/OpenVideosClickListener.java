package net.hd.videoplayer.fullhdvideoplayer;

import android.content.Intent;
import android.view.View;

import net.hd.videoplayer.fullhdvideoplayer.fragments.VideoFragment;

/**
 * Opens the videos screen from MainActivity by starting VideoFragment as an activity, with the
 * "key" extra set to "videos".
 */
final class OpenVideosClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenVideosClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any exception from starting the activity, such as ActivityNotFoundException, is
        // swallowed, so a failed tap does nothing.
        try {
            Intent intent = new Intent(activity, VideoFragment.class);
            intent.putExtra("key", "videos");
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
