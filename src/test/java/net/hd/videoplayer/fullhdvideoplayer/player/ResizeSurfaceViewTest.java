/*
 * Checks how ResizeSurfaceView keeps a video's aspect ratio inside the old surface size, reading
 * back the layout parameters fitVideoSize sets on a fresh view.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ResizeSurfaceViewTest {

    private static FrameLayout.LayoutParams fit(int oldWidth, int oldHeight, int videoWidth, int videoHeight) {
        ResizeSurfaceView view = new ResizeSurfaceView(RuntimeEnvironment.getApplication());
        // Parameters must exist before the call, since fit casts the ones read back.
        view.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        view.fitVideoSize(oldWidth, oldHeight, videoWidth, videoHeight);
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void fitsCommentExamples() {
        FrameLayout.LayoutParams portrait = fit(1080, 1920, 1920, 1080);
        assertEquals(1080, portrait.width);
        // Width fills 1080, and the height is 1080 × 1080 / 1920 = 607.5, cut to 607.
        assertEquals(607, portrait.height);

        // The added land qualifier turns the screen to landscape for the next two cases.
        RuntimeEnvironment.setQualifiers("+land");
        FrameLayout.LayoutParams landscape = fit(1920, 1080, 720, 1280);
        assertEquals(607, landscape.width);
        // Height fills 1080, and the width is 1080 × 720 / 1280 = 607.5, cut to 607.
        assertEquals(1080, landscape.height);

        // A 4:3 video taller in pixels than the screen still fits inside the screen's height.
        FrameLayout.LayoutParams wide = fit(1920, 1080, 2880, 2160);
        assertEquals(1440, wide.width);
        assertEquals(1080, wide.height);
    }
}
