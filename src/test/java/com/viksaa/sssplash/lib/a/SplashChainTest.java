/*
 * Robolectric tests of the splash screen's flow and of two small helper rules. The first test runs
 * the stock Splash until its logo and title show and it has started MainActivity and is finishing.
 * The second runs a subclass whose config fields are written by reflection, then draws its loader
 * until the title appears. The third checks fixed outputs of two static helpers. Looper time is
 * advanced explicitly with idleFor so posted and delayed steps run inside each test.
 */
package com.viksaa.sssplash.lib.a;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.jorgecastillo.FillableLoader;
import com.viksaa.sssplash.lib.R;
import com.viksaa.sssplash.lib.b.a_2;

import java.lang.reflect.Field;
import java.time.Duration;

import net.hd.videoplayer.fullhdvideoplayer.MainActivity;
import net.hd.videoplayer.fullhdvideoplayer.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashChainTest {

    /** A splash whose config holds a path, which the config has no setter for. */
    public static class LoaderSplash extends e {
        @Override
        public void a(a_2 config) {
            set(config, "h", "M 10 10 L 390 10 L 390 390 L 10 390 Z");
            set(config, "n", 10);
            set(config, "o", 10);
            config.a("Loaded");
        }

        @Override
        public void k() {
        }
    }

    static void set(Object target, String field, Object value) {
        try {
            // The field is looked up on a_2 itself, whatever target is, so target must be an a_2
            // instance.
            Field f = a_2.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked exception spares callers such as a a throws clause, and a wrong
            // field name fails the test at once.
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashPlaysLogoAndTitleThenOpensMainScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().windowFocusChanged(true).get();
        // Ten seconds of looper time lets every delayed step of the chain run before the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

        TextView title = splash.findViewById(R.id.txtTitle);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.imgLogo).getVisibility());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(splash.getString(net.hd.videoplayer.fullhdvideoplayer.R.string.app_name), title.getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loaderReachingStateThreeShowsTitle() throws Exception {
        LoaderSplash splash = Robolectric.buildActivity(LoaderSplash.class).setup().windowFocusChanged(true).get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        FrameLayout central = splash.findViewById(R.id.flCentral);
        // The loader is taken as the last child of the central frame.
        FillableLoader loader = (FillableLoader) central.getChildAt(central.getChildCount() - 1);
        assertEquals(1, splash.x);
        assertTrue(loader == splash.t);

        TextView title = splash.findViewById(R.id.txtTitle);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // Draws repeatedly, sleeping briefly so real time passes between draws. It stops once the
        // title shows or after 100 draws, and the assertion below still checks the title.
        for (int i = 0; i < 100 && title.getVisibility() != View.VISIBLE; i++) {
            loader.draw(canvas);
            Thread.sleep(5);
        }
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Loaded", title.getText().toString());
    }

    @Test
    public void layoutTypeAndRevealOriginRules() {
        assertEquals(2, com.viksaa.sssplash.lib.c.b_2.a(new a_2()));

        View view = new View(Robolectric.buildActivity(Splash.class).get());
        view.layout(0, 0, 200, 100);
        // Index 0 is never read, since modes run from 1 to 6. For the 200 by 100 view each entry
        // is that mode's expected value, for example mode 3 gives 200 and mode 4 gives 100.
        int[] expected = {0, 0, 50, 200, 100, 0, 100};
        for (int mode = 1; mode <= 6; mode++) {
            assertEquals("mode " + mode, expected[mode], com.viksaa.sssplash.lib.c.a_2.a(view, mode));
        }
    }
}
