/*
 * Draws the playback controls over the video and drives them through one main-thread Handler.
 * show() adds the view, then queues message 1 to hide it after three seconds; message 2 refreshes
 * progress once and requeues itself each second while the controls are visible, the user is not
 * seeking and playback runs. Every player action goes through ControllerListener, which the host
 * supplies through Builder, and the button listeners in this package call back into togglePlay,
 * replay and toggleScaling. Vertical drags on the view change volume or brightness from values
 * captured at touch down.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import net.hd.videoplayer.fullhdvideoplayer.R;

/**
 * The controls over the video: a top bar (title, close) and a bottom bar (seek bar, buttons). It
 * is in the container only while shown. Message 1 hides it; message 2 refreshes the progress.
 */
public final class PlayerController extends FrameLayout implements Handler.Callback {

    final FrameLayout container;
    /**
     * Bound to the main looper, with this class as callback, so both messages run on the UI
     * thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Read before requeuing the progress message; it is not set in this class.
     */
    boolean visible;
    final ControllerListener controller;
    final TextView positionText;
    /**
     * Also read before requeuing, so progress does not overwrite the seek bar during a drag.
     */
    boolean seeking;
    final View topBar;
    final View bottomBar;

    private final TextView titleText;
    private final TextView durationText;
    private final SeekBar seekBar;
    private final Button playButton;
    private final Button replayButton;
    private final Button fullscreenButton;
    private final int playIcon;
    private final int pauseIcon;
    private final int shrinkIcon;
    /**
     * Copied from the builder; both default to false, which turns the matching drag into a no-op.
     */
    private final boolean canControlVolume;
    private final boolean canControlBrightness;
    /**
     * Gesture state from the last touch down; each move is measured from these, not from the
     * previous move.
     */
    private float downY;
    private int startVolume;
    private float startBrightness;

    private PlayerController(Builder builder, FrameLayout container) {
        super(builder.context);
        this.container = container;
        controller = builder.listener;
        playIcon = builder.playIcon;
        pauseIcon = builder.pauseIcon;
        shrinkIcon = builder.shrinkIcon;
        canControlVolume = builder.canControlVolume;
        canControlBrightness = builder.canControlBrightness;

        // Inflated straight into this view, so the findViewById calls below search the
        // controller's own layout.
        LayoutInflater.from(builder.context).inflate(R.layout.player_controller, this, true);
        topBar = findViewById(R.id.player_top_bar);
        bottomBar = findViewById(R.id.player_bottom_bar);
        titleText = findViewById(R.id.player_title);
        positionText = findViewById(R.id.player_position);
        durationText = findViewById(R.id.player_duration);
        seekBar = findViewById(R.id.player_seek);
        playButton = findViewById(R.id.player_play);
        replayButton = findViewById(R.id.player_replay);
        fullscreenButton = findViewById(R.id.player_fullscreen);
        View previousButton = findViewById(R.id.player_previous);
        View nextButton = findViewById(R.id.player_next);

        titleText.setText(builder.title);
        // Without canSeekVideo(true) the builder leaves this false and the seek bar is disabled.
        seekBar.setEnabled(builder.canSeek);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        // The button starts with the play icon; updateProgress swaps it to pause while playing.
        playButton.setBackgroundResource(playIcon);
        playButton.setOnClickListener(new PlayClickListener(this));
        previousButton.setBackgroundResource(builder.previousIcon);
        previousButton.setOnClickListener(new PreviousClickListener(this));
        nextButton.setBackgroundResource(builder.nextIcon);
        nextButton.setOnClickListener(new NextClickListener(this));
        replayButton.setOnClickListener(new ReplayClickListener(this));
        fullscreenButton.setOnClickListener(new ToggleClickListener(this));
        findViewById(R.id.player_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.close();
            }
        });
        // One listener instance serves both bars.
        ControlsClickListener controlsClickListener = new ControlsClickListener(this);
        topBar.setOnClickListener(controlsClickListener);
        bottomBar.setOnClickListener(controlsClickListener);
        // A touch listener runs before onTouchEvent, which the platform calls only when that
        // listener returns false.
        setOnTouchListener(new ScreenTouchListener(this));
    }

    /**
     * mm:ss, or h:mm:ss from an hour on.
     */
    static String formatTime(PlayerController owner, int ms) {
        // Whole seconds, truncated: 61999 ms gives 61 s, shown as "01:01".
        return DateUtils.formatElapsedTime(ms / 1000);
    }

    /**
     * Adds the controls and slides the bars in if they are not there, then restarts the hide
     * countdown.
     */
    public void show() {
        // The parent check keeps the view from being added twice, which addView would reject.
        if (getParent() == null) {
            container.addView(this);
            // The bars' entrance is handed to TransitionListener through a ViewAnimator on topBar.
            new ViewAnimator(topBar).waitForSize(new TransitionListener(this));
        }
        // Cancelling first means repeated calls keep one pending hide: a show at 0 s and again at
        // 2 s hides at 5 s.
        cancelHide();
        scheduleHide();
    }

    void scheduleHide() {
        handler.sendEmptyMessageDelayed(1, 3000L);
    }

    void cancelHide() {
        handler.removeMessages(1);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Message 1 slides topBar up and bottomBar down, each by its own height over 300 ms;
        // HideControlsListener runs when that ends.
        if (message.what == 1) {
            ViewAnimator animator = new ViewAnimator(topBar);
            animator.animate().translationY(0F, -topBar.getHeight()).duration(300L)
                    .target(bottomBar).translationY(0F, bottomBar.getHeight()).duration(300L);
            animator.start(new HideControlsListener(this));
        } else {
            // Any other message refreshes, which in this class is only message 2.
            updateProgress();
            if (visible && !seeking && controller.isPlaying()) {
                handler.sendEmptyMessageDelayed(2, 1000L);
            }
        }
        return true;
    }

    void updateProgress() {
        int position = controller.getCurrentPosition();
        int duration = controller.getDuration();
        if (duration > 0) {
            // Progress is in thousandths of the duration, computed in long to avoid overflow:
            // 30000 ms of 120000 ms gives 250. A zero or unknown duration leaves the bar as it
            // was.
            seekBar.setProgress((int) (1000L * position / duration));
        }
        // The buffer percentage times ten uses the same thousandths scale, so 40 percent gives
        // 400.
        seekBar.setSecondaryProgress(controller.getBufferPercentage() * 10);
        positionText.setText(formatTime(this, position));
        durationText.setText(formatTime(this, duration));
        if (controller.isPlaying()) {
            setButton(playButton, pauseIcon, R.string.player_pause);
        } else {
            setButton(playButton, playIcon, R.string.player_play);
        }
        // Replay is shown only after playback has completed.
        replayButton.setVisibility(controller.isComplete() ? VISIBLE : GONE);
    }

    void togglePlay() {
        if (controller.isPlaying()) {
            controller.pause();
        } else {
            controller.start();
        }
        // Restarting the refresh updates the button at once and restarts the one-second loop if
        // playback now runs.
        restartProgress();
    }

    void replay() {
        // Seeks to the start before starting, so a completed video plays again from zero.
        controller.seekTo(0);
        controller.start();
        restartProgress();
    }

    private void restartProgress() {
        // Removing pending refreshes first keeps one loop; otherwise each toggle would add another
        // one-second chain.
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);
    }

    void toggleScaling() {
        // The host switches orientation first, then the button shows the state it reports.
        controller.toggleOrientation();
        if (controller.isFullscreen()) {
            setButton(fullscreenButton, shrinkIcon, R.string.player_shrink);
        } else {
            // The stretch icon is fixed here, while the shrink icon comes from the builder.
            setButton(fullscreenButton, R.drawable.ic_media_fullscreen_stretch, R.string.player_stretch);
        }
    }

    private static void setButton(Button button, int icon, int text) {
        // A resource id of 0, the builder's default for unset icons, clears the background.
        button.setBackgroundResource(icon);
        button.setText(text);
    }

    public void setmVideoTitle(String title) {
        titleText.setText(title);
    }

    /**
     * A vertical drag changes the music volume on the right half and the window's brightness on
     * the left half, by its share of the height.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both are looked up on every event; the context must be an Activity for the window cast
        // to succeed.
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            startVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            // A negative screenBrightness means the window follows the system setting; drags then
            // start from 0.5.
            startBrightness = params.screenBrightness < 0 ? 0.5F : params.screenBrightness;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getHeight() > 0) {
            // Upward drags are positive: dragging up by half the height gives 0.5.
            float change = (downY - event.getY()) / getHeight();
            if (event.getX() > getWidth() / 2F) {
                if (canControlVolume) {
                    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // With a maximum of 15 and a start of 5, a half-height drag up gives
                    // round(12.5) = 13, then the result is clamped to 0..15; the 0 flag shows no
                    // system volume panel.
                    int volume = Math.round(startVolume + change * max);
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
                }
            } else if (canControlBrightness) {
                // Clamped to 0.01..1, so a start of 0.5 and a drag down by 0.6 gives 0.01 and the
                // screen never goes fully dark.
                params.screenBrightness = Math.max(0.01F, Math.min(1F, startBrightness + change));
                window.setAttributes(params);
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets the following move events
        // reach this view.
        return true;
    }

    /**
     * Everything the controls need from the player: transport, position and duration in
     * milliseconds, buffering, completion, closing, previous and next, and orientation.
     */
    public interface ControllerListener {

        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int position);

        boolean isPlaying();

        int getBufferPercentage();

        boolean isComplete();

        void close();

        void previous();

        void next();

        void toggleOrientation();

        boolean isFullscreen();
    }

    /**
     * Collects options for a controller; anything not set stays null, 0 or false. build() reads
     * all fields, so later builder changes do not reach an existing controller.
     */
    public static final class Builder {

        private final Context context;
        private final ControllerListener listener;
        private String title;
        private boolean canControlVolume;
        private boolean canControlBrightness;
        private boolean canSeek;
        private int shrinkIcon;
        private int playIcon;
        private int pauseIcon;
        private int previousIcon;
        private int nextIcon;

        public Builder(Context context, ControllerListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder withVideoTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The controller lies over the surface and takes the touches itself, so the view is not
         * kept.
         */
        public Builder withVideoSurfaceView(SurfaceView surfaceView) {
            return this;
        }

        public Builder canControlVolume(boolean canControlVolume) {
            this.canControlVolume = canControlVolume;
            return this;
        }

        public Builder canControlBrightness(boolean canControlBrightness) {
            this.canControlBrightness = canControlBrightness;
            return this;
        }

        public Builder canSeekVideo(boolean canSeek) {
            this.canSeek = canSeek;
            return this;
        }

        public Builder fullscreenShrinkIcon(int icon) {
            shrinkIcon = icon;
            return this;
        }

        public Builder playIcon(int icon) {
            playIcon = icon;
            return this;
        }

        public Builder pauseIcon(int icon) {
            pauseIcon = icon;
            return this;
        }

        public Builder previousIcon(int icon) {
            previousIcon = icon;
            return this;
        }

        public Builder nextIcon(int icon) {
            nextIcon = icon;
            return this;
        }

        /**
         * The container is where show() adds the controller; it is not added here.
         */
        public PlayerController build(FrameLayout container) {
            return new PlayerController(this, container);
        }
    }
}
