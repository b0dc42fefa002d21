/*
 * On hide, removes the controller view from its container, drops pending handler messages with
 * code 2, and marks the controls not visible.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

class HideControlsListener implements HideListener {

    final PlayerController owner;


    HideControlsListener(PlayerController owner) {
        this.owner = owner;

    }

    @Override
    public void onHide() {
        owner.container.removeView(owner);
        owner.handler.removeMessages(2);
        owner.visible = false;
    }
}
