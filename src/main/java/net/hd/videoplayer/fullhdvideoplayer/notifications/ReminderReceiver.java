/*
 * Posts a reminder notification each time its broadcast arrives, then arms the alarm manager to
 * broadcast to itself again twelve hours later, so one initial broadcast keeps the cycle going.
 * onReceive loads the default shared preferences and their editor into fields before
 * scheduleReminder uses the editor. scheduleReminder therefore only works after that setup.
 * Tapping the notification opens Splash, and its action button opens MainActivity.
 */
package net.hd.videoplayer.fullhdvideoplayer.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import net.hd.videoplayer.fullhdvideoplayer.MainActivity;
import net.hd.videoplayer.fullhdvideoplayer.R;
import net.hd.videoplayer.fullhdvideoplayer.Splash;

public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Set in onReceive and null until the first broadcast.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    // Fires this receiver again in twelve hours.
    private void scheduleReminder(final Context context) {
        Intent reminderIntent = new Intent(context, ReminderReceiver.class);
        // FLAG_UPDATE_CURRENT with a fixed request code reuses one pending intent, so each
        // scheduling replaces the earlier alarm rather than adding another.
        PendingIntent reminderPending = PendingIntent.getBroadcast(context, 720, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (12 * DateUtils.HOUR_IN_MILLIS), reminderPending);

        // Stores true under the notify key each time the next reminder is armed.
        editor.putBoolean("notify", true).apply();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();

        final Intent splashIntent = new Intent(context, Splash.class);
        // Request codes 0 and 1 give each target activity its own pending intent.
        final PendingIntent splashPending = PendingIntent.getActivity(context, 0, splashIntent, 0);
        final Intent homeIntent = new Intent(context, MainActivity.class);
        final PendingIntent watchIntent = PendingIntent.getActivity(context, 1, homeIntent, 0);

        // Notification.Builder.build and addAction need API 16. Older devices get no notification
        // but are still rescheduled below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Notification notification = new Notification.Builder(context)
                    .setContentTitle("Video Player")
                    .setContentText("Check out the videos you might have missed.")
                    .setSmallIcon(R.drawable.ic_play_arrow_white_24dp)
                    .setContentIntent(splashPending)
                    .setAutoCancel(true)
                    .addAction(R.drawable.ic_play_arrow_white_24dp, "watch now", watchIntent).build();

            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 makes each new reminder replace any earlier one still showing.
            nm.notify(0, notification);
        }

        // Rescheduling runs after the notification on every broadcast, whatever the API level,
        // which keeps the twelve-hour cycle alive.
        scheduleReminder(context);
    }
}
