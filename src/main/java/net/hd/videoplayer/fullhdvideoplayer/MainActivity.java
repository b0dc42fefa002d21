/*
 * Holds the home screen, which opens the video list, the folder list or the store page, and starts
 * the reminder cycle on first use. The options menu offers rating behind a confirm dialog and the
 * About screen, and Back asks before leaving. openStorePage and STORE_PAGE are also used by
 * AboutActivity, so the store opening lives in one place.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import net.hd.videoplayer.fullhdvideoplayer.notifications.ReminderReceiver;

public class MainActivity extends AppCompatActivity {
    /**
     * Prefix of the store web page, completed by appending a package name, as openStorePage and
     * AboutActivity.shareApp both do.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.videos).setOnClickListener(new OpenVideosClickListener(this));
        findViewById(R.id.folders).setOnClickListener(new OpenFoldersClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new MainRateClickListener(this));
        // ReminderReceiver stores "notify" and re-arms itself, so the cycle starts only once.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("notify", false)) {
            // An explicit broadcast to ReminderReceiver, sent only while the "notify" flag is
            // still false.
            sendBroadcast(new Intent(this, ReminderReceiver.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_rate) {
            // A null listener on the negative button leaves it only to dismiss the dialog.
            AlertDialog dialogRate = new AlertDialog.Builder(this).setMessage(R.string.rate_message)
                    .setNegativeButton(R.string.later, null).create();
            // The positive button is added after create() because DialogConfirmListener takes the
            // dialog itself.
            dialogRate.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.rate), new DialogConfirmListener(this, dialogRate));
            dialogRate.show();
            return true;
        }
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        // Items other than rate and about go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never calls the default handling here, so the screen stays unless the dialog's Yes
        // listener acts.
        AlertDialog dialogExit = new AlertDialog.Builder(this).setMessage(R.string.exit_message)
                .setNegativeButton(R.string.no, null).create();
        dialogExit.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), new ExitDialogConfirmListener(this, dialogExit));
        dialogExit.show();
    }

    void rateApp() {
        openStorePage(this);
    }

    /**
     * Opens the app's page in the store app, or its web page when no store app handles it.
     */
    static void openStorePage(Context context) {
        try {
            // Tries the store app's market scheme first; startActivity throws
            // ActivityNotFoundException when nothing handles it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // The fallback is the web page, STORE_PAGE plus the same package name.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + context.getPackageName())));
        }
    }
}
