/*
 * Single-method callback with no arguments, for a start event.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

interface PlaybackListener {

    void onStart();
}
