/*
 * Attached by TransitionListener to the bottom bar's animation builder; onStart marks the
 * PlayerController visible and sends message code 2 to its handler.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

class PlaybackStartListener implements PlaybackListener {

    final TransitionListener owner;


    PlaybackStartListener(TransitionListener owner) {
        this.owner = owner;

    }

    @Override
    public void onStart() {
        owner.owner.visible = true;

        owner.owner.handler.sendEmptyMessage(2);
    }
}
