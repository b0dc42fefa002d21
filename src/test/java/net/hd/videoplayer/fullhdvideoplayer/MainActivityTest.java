/*
 * Robolectric tests of the main and about screens. Each button and menu item is clicked and the
 * next started activity is checked, and confirmation dialogs are answered with their positive
 * button. The first start's reminder notification and alarm are also inspected. The helpers read
 * Robolectric's queue of started intents, so each check sees the intent of the action just
 * performed.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;

import net.hd.videoplayer.fullhdvideoplayer.fragments.FoldersFragmnet;
import net.hd.videoplayer.fullhdvideoplayer.fragments.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected data string of every rate action, from a button and from the confirmed menu item
     * alike.
     */
    private static final String MARKET = "market://details?id=net.hd.videoplayer.fullhdvideoplayer";

    private static Intent click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the queue, so consecutive clicks each see
        // their own intent, and it is null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void confirm(android.app.Activity activity) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted to the main looper before the caller
        // checks for its effect.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void viewsMenuAndDialogsStartTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent videos = click(main, R.id.videos);
        assertEquals(VideoFragment.class.getName(), videos.getComponent().getClassName());
        assertEquals("videos", videos.getStringExtra("key"));
        assertEquals(FoldersFragmnet.class.getName(), click(main, R.id.folders).getComponent().getClassName());
        assertEquals(MARKET, click(main, R.id.rate).getDataString());

        shadowOf(main).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_rate);
        // The menu item only opens a dialog, and the market intent appears after confirming it.
        confirm(main);
        assertEquals(MARKET, shadowOf(main).getNextStartedActivity().getDataString());

        // Back also asks first, and the activity finishes only after the positive answer.
        main.onBackPressed();
        confirm(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutViewsStartTheirIntents() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Intent share = click(about, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual share intent in its EXTRA_INTENT extra.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=net.hd.videoplayer.fullhdvideoplayer"));
        assertEquals(MARKET, click(about, R.id.rate).getDataString());
        assertEquals("https://facebook.example", click(about, R.id.facebook).getDataString());
        assertEquals("https://plus.example", click(about, R.id.google_plus).getDataString());
    }

    @Test
    public void firstStartPostsReminderAndArmsItOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Taken before the activity starts so the alarm time can be measured from it.
        long start = System.currentTimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();

        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(Splash.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        long trigger = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime;
        // The alarm must fall 12 hours, that is 43,200,000 ms, after start, give or take one
        // minute.
        assertTrue(Math.abs(trigger - start - 12 * 3600 * 1000L) < 60000);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notify", false));

        Robolectric.buildActivity(MainActivity.class).setup();
        // After two starts the application has recorded a single broadcast, so the second start
        // must send no further one.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }
}
