/*
 * Single-method callback with no arguments, for a hide event.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

interface HideListener {

    void onHide();
}
