/*
 * Robolectric tests of the video player screen over a two-video list with faked media. Setup
 * registers each file with the media player shadow and starts the activity with the list and a
 * start index. It then calls surfaceCreated on every registered callback of the fake surface
 * holder. Tests drive the player through its controller view: the play, next and full-screen
 * buttons, the seek bar listener, touches on the video surface and vertical drags across the
 * controller.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import net.hd.videoplayer.fullhdvideoplayer.model.Video;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private VideoPlayerActivity activity;

    @Before
    public void open() {
        ArrayList<Video> list = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File file = new File("/videos/v" + i + ".mp4");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)),
                    new ShadowMediaPlayer.MediaInfo(i * 600000, 0));
            list.add(new Video(file.getPath()));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("list", list).putExtra("index", 0);
        activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.mVideoSurface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Runs work posted during start and surface creation before any test checks playback.
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        activity.controller.findViewById(id).performClick();
    }

    private String title() {
        return ((TextView) activity.controller.findViewById(R.id.player_title)).getText().toString();
    }

    @Test
    public void playsFirstAndTogglesPlay() {
        assertTrue(activity.isPlaying());
        // The title shows the file name without its folder and extension.
        assertEquals("v1", title());
        click(R.id.player_play);
        assertFalse(activity.isPlaying());
        click(R.id.player_play);
        assertTrue(activity.isPlaying());
    }

    @Test
    public void nextPlaysSecondThenToastsAtTheEnd() {
        click(R.id.player_next);
        assertTrue(activity.isPlaying());
        // 1,200,000 ms is v2's duration from setup, so the second file is the one loaded.
        assertEquals(1200000, activity.getDuration());
        assertEquals("v2", title());
        click(R.id.player_next);
        // v2 is the last of the two, so a further next only shows this toast.
        assertEquals("this is the last video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyUserDragSeeks() {
        // Paused, the position cannot move on between the seek and the check.
        activity.pause();
        SeekBar bar = activity.controller.findViewById(R.id.player_seek);
        // The listener is called directly with fromUser true, as a drag would call it. The
        // expected 300,000 ms is half of v1's 600,000, so progress 500 stands for the middle of
        // the bar.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 500, true);
        shadowOf(getMainLooper()).idle();
        assertEquals(300000, activity.getCurrentPosition());
        // A programmatic setProgress reports fromUser false, so the position must stay at 300,000.
        bar.setProgress(100);
        assertEquals(300000, activity.getCurrentPosition());
    }

    @Test
    public void controlsHideAfterDelayAndComeBackOnTouch() {
        touchSurface();
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.controller.getParent());
        // Four seconds without touches must take the controller off the screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(activity.controller.getParent());
        touchSurface();
        // A single down event brings it back at once, without idling.
        assertNotNull(activity.controller.getParent());
    }

    @Test
    public void dragRaisesVolumeOnRightAndBrightnessOnLeft() {
        touchSurface();
        shadowOf(getMainLooper()).idle();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starting from zero makes any rise visible.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        int width = activity.controller.getWidth();
        int height = activity.controller.getHeight();
        drag(width * 3 / 4, height);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        drag(width / 4, height);
        assertTrue(activity.getWindow().getAttributes().screenBrightness > 0.5F);
    }

    /**
     * A down at three quarters of the height and a move to one quarter make an upward drag of half
     * the height at a fixed x. Both events share one timestamp and no up event follows.
     */
    private void drag(int x, int height) {
        long now = SystemClock.uptimeMillis();
        activity.controller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, height * 3 / 4, 0));
        activity.controller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, height / 4, 0));
    }

    private void touchSurface() {
        long now = SystemClock.uptimeMillis();
        activity.mVideoSurface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void fullscreenAsksLandscapeThenPortrait() {
        click(R.id.player_fullscreen);
        // Each press flips the requested orientation, landscape first.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        click(R.id.player_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
