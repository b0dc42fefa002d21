/*
 * Resizes a SurfaceView so the video keeps its proportions. fitVideoSize chooses a path by screen
 * orientation. In portrait it fits the video inside the given old width and height; in landscape
 * it fits against the display size less a padding of 0 dp. It then applies the layout params,
 * fixes the surface buffer to the video's own pixel size and makes the view visible. Nothing
 * changes when either video dimension is zero or negative.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public final class ResizeSurfaceView extends SurfaceView {

    /**
     * Padding in dp, scaled to pixels in fitVideoSize; at zero the full screen height is used.
     */
    private final static int padding = 0;


    public ResizeSurfaceView(Context context) {
        super(context);

    }

    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // Sizes the view to the video's aspect ratio, depending on screen orientation.
    public final void fitVideoSize(int oldWidth, int oldHeight, int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            ViewGroup.LayoutParams params = getLayoutParams();

            Resources resources = this.getContext().getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            float scale = resources.getDisplayMetrics().density;
            // Converts the dp padding to pixels; with padding 0 this is always 0.
            int boundedPadding = (int) ((float) padding * scale);
            float videoAspectRatio;
            float viewAspectRatio;
            int newHeight;
            int newWidth;


            // Portrait uses width over height and landscape the inverse; a 1920 by 1080 video
            // gives 1.78 in portrait and 0.5625 in landscape.
            if (screenWidth < screenHeight) {
                videoAspectRatio = (float) videoWidth / (float) videoHeight;
            } else {
                videoAspectRatio = (float) videoHeight / (float) videoWidth;
            }

            if (screenWidth < screenHeight) {
                if (videoWidth > videoHeight) {
                    // Wide video in portrait: the height that fills oldWidth is oldWidth divided
                    // by the ratio. In a 1080 by 1600 box, 1080 / 1.78 = 607.5, which is under
                    // 1600, so the view is 1080 wide and 607 high.
                    viewAspectRatio = (float) oldWidth / videoAspectRatio;

                    // If filling the width would overflow oldHeight, the height is pinned to
                    // oldHeight and the width shrinks to keep the ratio.
                    if (viewAspectRatio > (float) oldHeight) {
                        params.height = oldHeight;
                        newWidth = (int) ((float) oldHeight * videoAspectRatio);
                    } else {
                        newHeight = (int) viewAspectRatio;
                        params.height = newHeight;
                        newWidth = oldWidth;
                    }

                    params.width = newWidth;
                } else if (videoWidth <= videoHeight) {
                    // Tall or square video in portrait: the width that fills oldHeight is
                    // oldHeight times the ratio. A 1080 by 1920 video in a 1080 by 1600 box gives
                    // 1600 * 0.5625 = 900, which fits, so the view is 900 by 1600.
                    viewAspectRatio = (float) oldHeight * videoAspectRatio;

                    // When that width exceeds oldWidth, the width is pinned and the height is
                    // derived from it instead.
                    if (viewAspectRatio > (float) oldWidth) {
                        newHeight = (int) ((float) oldWidth / videoAspectRatio);
                        params.height = newHeight;
                        newWidth = oldWidth;
                    } else {
                        params.height = oldHeight;
                        newWidth = (int) viewAspectRatio;
                    }

                    params.width = newWidth;
                }
            } else if (screenWidth > screenHeight) {
                if (videoWidth > videoHeight) {
                    // Landscape wide video: with the ratio as height over width, this is the
                    // height that fills the screen width. A 1920 by 1080 video on a 2340 by 1080
                    // screen gives 1316.25, which is over 1080, so the height becomes 1080 and the
                    // width 1080 / 0.5625 = 1920.
                    viewAspectRatio = (float) screenWidth * videoAspectRatio;
                    if (viewAspectRatio > (float) screenHeight) {
                        params.height = screenHeight - boundedPadding;
                        newWidth = (int) ((float) params.height / videoAspectRatio);
                        params.width = newWidth;
                    } else {
                        params.height = (int) viewAspectRatio;
                        params.width = screenWidth;
                    }
                } else if (videoWidth < videoHeight) {
                    // Landscape tall video: the height is the screen height less padding, and the
                    // width is that divided by the ratio. A 1080 by 1920 video on a 1080-high
                    // screen gets 1080 / 1.78 = 607 wide.
                    newWidth = screenHeight - boundedPadding;
                    params.width = (int) ((float) newWidth / videoAspectRatio);
                    params.height = newWidth;
                } else {
                    // A square video fills the screen height less padding, with an equal width.
                    params.height = screenHeight - boundedPadding;
                    newWidth = params.height;
                    params.width = newWidth;
                }
            }

            this.setLayoutParams(params);
            // The buffer size follows the video pixels, independent of the view size chosen above.
            this.getHolder().setFixedSize(videoWidth, videoHeight);
            this.setVisibility(View.VISIBLE);
        }
    }
}
