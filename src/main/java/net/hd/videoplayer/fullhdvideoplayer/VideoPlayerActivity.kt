/*
 * Plays one local video file picked from a list passed in the launching intent, on a resizable
 * surface with an on-screen controller. onCreate reads the list and index, then initPlayer builds
 * the MediaPlayer and controller and sets the data source. Preparation starts only in
 * surfaceCreated, and playback starts in onPrepared. As the controller's listener, the activity
 * answers play, pause, seek, previous, next and orientation requests against the shared
 * mMediaPlayer. The player is released when the surface is destroyed or close is called.
 */
package net.hd.videoplayer.fullhdvideoplayer

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import java.io.File
import java.io.IOException
import java.util.ArrayList

import net.hd.videoplayer.fullhdvideoplayer.model.Video
import net.hd.videoplayer.fullhdvideoplayer.player.PlayerController
import net.hd.videoplayer.fullhdvideoplayer.player.ResizeSurfaceView

class VideoPlayerActivity : Activity(), SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
    PlayerController.ControllerListener, MediaPlayer.OnVideoSizeChangedListener,
    MediaPlayer.OnCompletionListener {

    lateinit var mVideoSurface: ResizeSurfaceView

    /**
     * Null before initPlayer and after releasePlayer; the controller-facing getters return 0 or
     * false while it is null.
     */
    private var mMediaPlayer: MediaPlayer? = null

    lateinit var controller: PlayerController

    /**
     * Stays 0 until onVideoSizeChanged reports a size, and onConfigurationChanged refits only when
     * both dimensions are positive.
     */
    private var videoWidth: Int = 0

    private var videoHeight: Int = 0

    private var videoContainer: View? = null

    private var loadingView: View? = null

    /**
     * Set by onCompletion and cleared by start and onPrepared, so the controller can tell a
     * finished video from a paused one.
     */
    private var isComplete: Boolean = false

    private var videoList: List<Video> = ArrayList<Video>()

    /**
     * Position of the current video in videoList; previous and next keep it within 0 until
     * videoList.size.
     */
    private var index: Int = 0

    private var video: Video? = null

    private var title: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video)

        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mVideoSurface = findViewById<View>(R.id.surface) as ResizeSurfaceView
        videoContainer = findViewById<View>(R.id.controlar)
        loadingView = findViewById<View>(R.id.loading)
        title = findViewById<View>(R.id.videoTitle) as TextView
        isNetworkAvailable()

        // Registering here makes surfaceCreated fire later, and that is where preparation begins.
        mVideoSurface.holder.addCallback(this)

        title!!.setOnClickListener(VideoPlayerClickListener(this))

        // Extras are required, "list" must hold a serialized List<Video>, and "index" must be a
        // valid position or the lookup below throws; a missing "index" reads as 0.
        val bundle = intent.extras!!
        videoList = bundle.getSerializable("list") as List<Video>
        index = bundle.getInt("index")

        video = videoList[index]

        Log.d("videssize", "size is ${videoList.size}")
        mVideoSurface.setOnTouchListener(VideoPlayerTouchListener(this))

        // Must run after video is set, because initPlayer reads its title and path.
        initPlayer()
    }

    /**
     * Re-reads the current entry after index has moved.
     */
    private fun loadCurrentVideo() {
        video = videoList[index]
    }

    /**
     * Setting the field to null makes the null-checking callbacks treat the player as gone.
     */
    private fun releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.reset()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    /**
     * If any setup step throws, the exception is only printed, so the player stays without a
     * source. prepareAsync in surfaceCreated then throws, and the loading view is hidden with a
     * toast.
     */
    private fun initPlayer() {
        mMediaPlayer = MediaPlayer()
        mMediaPlayer!!.setOnVideoSizeChangedListener(this)

        val builder = PlayerController.Builder(this, this)
        builder.withVideoTitle(video!!.title)
        builder.withVideoSurfaceView(mVideoSurface)
        builder.canControlVolume(true)
        builder.canControlBrightness(true)
        builder.canSeekVideo(true)
        builder.fullscreenShrinkIcon(R.drawable.ic_media_fullscreen_shrink)
        builder.playIcon(R.drawable.ic_media_play)
        builder.pauseIcon(R.drawable.ic_media_pause)
        builder.previousIcon(R.drawable.ic_media_previous)
        builder.nextIcon(R.drawable.ic_media_next)
        // The controller is built into the controller_container layout and talks back through this
        // activity as its listener.
        controller = builder.build(findViewById<View>(R.id.controller_container) as FrameLayout)

        try {
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mMediaPlayer!!.setDataSource(this, Uri.fromFile(File(video!!.path)))

            mMediaPlayer!!.setOnPreparedListener(this)
            mMediaPlayer!!.setOnCompletionListener(this)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Size changes are handled by onVideoSizeChanged and onConfigurationChanged instead.
     */
    override fun surfaceChanged(holder: SurfaceHolder, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Frees the player whenever the surface goes away.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releasePlayer()
    }

    /**
     * Preparation waits until the surface exists, and the display is attached before prepareAsync
     * so frames have a target. Playback starts from onPrepared. If preparing can't start, the
     * loading view is hidden and a toast says so.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mMediaPlayer!!.setDisplay(holder)
            mMediaPlayer!!.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            loadingView!!.visibility = View.GONE
            Toast.makeText(this, "cannot play this video", Toast.LENGTH_SHORT).show()
        }
    }

    override fun close() {
        releasePlayer()
        finish()
    }

    /**
     * Moves back one entry, for example index 2 to 1. At index 0 it only shows a toast. stop then
     * reset returns the player to idle so a new source can be set, and the synchronous prepare
     * blocks the calling thread before start.
     */
    override fun previous() {
        if (index - 1 >= 0) {
            index--
            loadCurrentVideo()
            try {
                mMediaPlayer!!.stop()
                mMediaPlayer!!.reset()
                mMediaPlayer!!.setDataSource(this, Uri.fromFile(File(video!!.path)))
                controller.setmVideoTitle(video!!.title)
                mMediaPlayer!!.prepare()
                mMediaPlayer!!.start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(this, "this is the first video", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mirrors previous going forward. With 3 videos, index 1 goes to 2, while index 2 shows the
     * toast and nothing changes.
     */
    override fun next() {
        if (index + 1 < videoList.size) {
            index++
            loadCurrentVideo()
            try {
                mMediaPlayer!!.stop()
                mMediaPlayer!!.reset()
                mMediaPlayer!!.setDataSource(this, Uri.fromFile(File(video!!.path)))
                controller.setmVideoTitle(video!!.title)
                mMediaPlayer!!.prepare()
                mMediaPlayer!!.start()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            Toast.makeText(this, "this is the last video", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Decides by the requested orientation, not the current configuration, so portrait is
     * requested only after a landscape request.
     */
    override fun toggleOrientation() {
        if (isFullscreen()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun isFullscreen(): Boolean {
        return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Refits using the full screen size in pixels as the bounds and the surface's current view
     * size as the content size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (videoWidth > 0 && videoHeight > 0) {
            mVideoSurface.fitVideoSize(getScreenWidth(this@VideoPlayerActivity),
                                      getScreenHeight(this@VideoPlayerActivity), mVideoSurface.width, mVideoSurface.height)
        }
    }

    /**
     * True only when there is an active network that reports itself connected.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun start() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.start()
            isComplete = false
        }
    }

    override fun pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.pause()
        }
    }

    /**
     * Milliseconds from the player, or 0 when there is none.
     */
    override fun getDuration(): Int {
        return if (mMediaPlayer != null) mMediaPlayer!!.duration else 0
    }

    override fun getCurrentPosition(): Int {
        return if (mMediaPlayer != null) mMediaPlayer!!.currentPosition else 0
    }

    override fun seekTo(i: Int) {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.seekTo(i)
        }
    }

    override fun isPlaying(): Boolean {
        return if (mMediaPlayer != null) mMediaPlayer!!.isPlaying else false
    }

    /**
     * Always reports 0.
     */
    override fun getBufferPercentage(): Int {
        return 0
    }

    /**
     * Asks the Chrome package to open a fixed web address. NEW_TASK lets the browser start outside
     * this activity's task.
     */
    fun openInChrome() {
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        i.data = Uri.parse("http://promo.example")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.setPackage("com.android.chrome")
        try {
            startActivity(i)
        } catch (ex: ActivityNotFoundException) {
            // Chrome browser presumably not installed so allow user to choose instead
            i.setPackage(null)
            startActivity(i)
        }

    }

    override fun isComplete(): Boolean {
        return isComplete
    }

    /**
     * The player stays at the end of the media. The controller learns of this only by polling
     * isComplete.
     */
    override fun onCompletion(mp: MediaPlayer) {
        isComplete = true
    }

    /**
     * Returning false leaves activity-level touches unconsumed. Touches on the surface go to
     * VideoPlayerTouchListener.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Leaving the foreground ends the activity, so playback never resumes after a pause.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    /**
     * Dimensions are read from the player rather than from the parameters. A size of 0 is skipped,
     * so the surface is not fitted to an empty frame.
     */
    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        this.videoHeight = mp.videoHeight
        this.videoWidth = mp.videoWidth

        if (videoWidth > 0 && videoHeight > 0) {
            mVideoSurface.fitVideoSize(videoContainer!!.width, videoContainer!!.height, mMediaPlayer!!.videoWidth,
                                      mMediaPlayer!!.videoHeight)
        }
    }

    /**
     * Reached after prepareAsync finishes. It swaps the loading view for the surface and starts
     * playback immediately.
     */
    override fun onPrepared(mp: MediaPlayer) {
        loadingView!!.visibility = View.GONE
        mVideoSurface.visibility = View.VISIBLE

        mMediaPlayer!!.start()
        isComplete = false
    }

    companion object {

        private val TAG = "MainActivity"

        /**
         * Height in pixels of the default display. onConfigurationChanged uses it as the fitting
         * bound after rotation.
         */
        fun getScreenHeight(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }

        /**
         * Width in pixels of the default display, taken from the same metrics as getScreenHeight.
         */
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }
    }

}
