/*
 * Forwards a tap on the play button to the PlayerController's togglePlay.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

    final PlayerController owner;


    PlayClickListener(PlayerController owner) {
        this.owner = owner;


    }

    @Override
    public void onClick(View v) {
        owner.togglePlay();
    }

}
