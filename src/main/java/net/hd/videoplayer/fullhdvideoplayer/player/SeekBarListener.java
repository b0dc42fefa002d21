/*
 * Links the seek bar to playback. When a drag starts, seeking is set and pending handler messages
 * with code 2 are removed. Each user-made progress change seeks the player and updates the
 * position label. On release, seeking is cleared, the hide is rescheduled and message 2 is sent
 * again.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final PlayerController owner;


    SeekBarListener(final PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (owner.controller == null) {
            return;
        }
        // Changes set from code are ignored, so progress updates made by the player cause no seek.
        if (!fromUser) {
            return;
        }

        // Progress runs from 0 to 1000.
        long newPosition = (long) owner.controller.getDuration() * progress / 1000L;
        // For a 240000 ms duration at progress 250, 240000 * 250 / 1000 = 60000 ms; the long
        // multiply keeps the product from overflowing int.
        owner.controller.seekTo((int) newPosition);
        if (owner.positionText != null) {
            owner.positionText.setText(PlayerController.formatTime(owner, (int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        try {
            owner.updateProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Progress is refreshed before seeking is set, so the bar starts from the current
        // position.
        owner.seeking = true;
        owner.handler.removeMessages(2);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        owner.seeking = false;
        owner.cancelHide();
        owner.scheduleHide();
        try {
            owner.updateProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.handler.sendEmptyMessage(2);
    }


}
