/*
 * Replays the current video on tap, then refreshes progress. Any exception from updateProgress is
 * printed and dropped, so the tap still completes.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.view.View;

class ReplayClickListener implements View.OnClickListener {

    final PlayerController owner;


    ReplayClickListener(PlayerController owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(View v) {
        owner.replay();
        try {
            owner.updateProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
