/*
 * Shows the player controls on any touch of the screen view. Returning false leaves the event
 * unconsumed, so the view's own touch handling still runs.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.view.MotionEvent;
import android.view.View;

class ScreenTouchListener implements View.OnTouchListener {

    final PlayerController owner;


    ScreenTouchListener(PlayerController owner) {
        this.owner = owner;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.show();

        return false;
    }
}
