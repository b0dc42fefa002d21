/*
 * Single-method callback that receives a ViewAnimator.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

interface AnimationListener {

    void onAnimate(ViewAnimator animator);
}
