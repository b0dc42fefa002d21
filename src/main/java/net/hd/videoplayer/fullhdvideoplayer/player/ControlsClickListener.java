/*
 * Holds the player controller for a controls click handler whose onClick performs no action.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.view.View;

class ControlsClickListener implements View.OnClickListener {

    final PlayerController owner;

    ControlsClickListener(PlayerController owner) {
        this.owner = owner;


    }


    @Override
    public void onClick(View v) {

    }
}
