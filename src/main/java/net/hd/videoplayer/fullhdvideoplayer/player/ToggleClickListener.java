/*
 * On tap, toggles the controller's video scaling, then refreshes the progress display; an
 * exception from updateProgress is printed and swallowed.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final PlayerController owner;


    ToggleClickListener(PlayerController owner) {
        this.owner = owner;


    }

    @Override
    public void onClick(View v) {
        owner.toggleScaling();

        try {
            owner.updateProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
