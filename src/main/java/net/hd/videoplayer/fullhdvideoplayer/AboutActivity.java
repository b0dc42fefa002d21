/*
 * Holds the About screen, whose four buttons each get a small listener class that calls back into
 * one of the package-private methods here. Share sends text through a chooser, Rate reuses
 * MainActivity's store opener, and the two social buttons open addresses read from string
 * resources.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Each listener keeps this activity and forwards its click to the matching method below.
        findViewById(R.id.share).setOnClickListener(new AboutShareClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new AboutRateClickListener(this));
        findViewById(R.id.facebook).setOnClickListener(new AboutFacebookClickListener(this));
        findViewById(R.id.google_plus).setOnClickListener(new AboutGooglePlusClickListener(this));
    }

    void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the app name, a space, then the store page prefix with this app's
        // package name appended.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + MainActivity.STORE_PAGE + getPackageName());
        // The chooser lets the user pick the receiving app and is titled by the share string.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    void rateApp() {
        MainActivity.openStorePage(this);
    }

    void openFacebook() {
        openPage(R.string.facebook_page);
    }

    void openGooglePlus() {
        openPage(R.string.google_plus_page);
    }

    /**
     * The address is a string resource id, parsed into a URI and opened with any app that can view
     * it.
     */
    private void openPage(int address) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(address))));
    }
}
