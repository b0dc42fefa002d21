/*
 * Forwards a tap on the next button to next() on the PlayerController's controller.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.view.View;

class NextClickListener implements View.OnClickListener {

    final PlayerController owner;


    NextClickListener(PlayerController owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(View v) {
        owner.controller.next();
    }
}
