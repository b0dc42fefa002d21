/*
 * Checks formatTime: under an hour it prints zero-padded minutes and seconds, dropping leftover
 * milliseconds so 999 ms shows 00:00. From an hour up it adds unpadded hours, so 3,725,000 ms is
 * 1:02:05.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {

    @Test
    public void formatTimeIsMinutesThenHours() {
        assertEquals("00:00", PlayerController.formatTime(null, 999));
        assertEquals("01:05", PlayerController.formatTime(null, 65000));
        assertEquals("59:59", PlayerController.formatTime(null, 3599000));
        assertEquals("1:02:05", PlayerController.formatTime(null, 3725000));
    }
}
