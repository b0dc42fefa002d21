/*
 * Sets up the controls' entrance animation. The top bar slides down from one bar-height above and
 * the bottom bar up from one bar-height below, each over 300 ms. A PlaybackStartListener is
 * attached to the bottom bar's builder.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

class TransitionListener implements AnimationListener {

    final PlayerController owner;

    TransitionListener(PlayerController owner) {
        this.owner = owner;

    }

    @Override
    public void onAnimate(ViewAnimator animator) {
        ViewAnimator.AnimationBuilder builder = animator.animate();
        // Bar heights are read when the animation is built, so the bars must already be laid out
        // for the offsets to be nonzero.
        builder.translationY(-owner.topBar.getHeight(), 0.0F);
        builder.duration(300L);
        ViewAnimator.AnimationBuilder bottomBuilder = builder.target(owner.bottomBar);
        bottomBuilder.translationY(owner.bottomBar.getHeight(), 0.0F);
        bottomBuilder.duration(300L);
        bottomBuilder.listener(new PlaybackStartListener(this));
    }
}
