/*
 * Shows all folders holding videos in a list, with a banner below. The folder scan runs in
 * onCreate, before the list is shown. The banner container is kept in a field so FoldersAdListener
 * can reach it through getAdView.
 */
package net.hd.videoplayer.fullhdvideoplayer.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import net.hd.videoplayer.fullhdvideoplayer.R;
import net.hd.videoplayer.fullhdvideoplayer.Utility;
import net.hd.videoplayer.fullhdvideoplayer.Utils.AdmobAds;
import net.hd.videoplayer.fullhdvideoplayer.adapter.FolderAdapter;

/**
 * Lists the folders that hold videos, above a banner.
 */
public class FoldersFragmnet extends AppCompatActivity {
    private ViewGroup adView;

    /**
     * Static accessor for the banner listener in this package.
     */
    static ViewGroup getAdView(FoldersFragmnet screen) {
        return screen.adView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        setTitle(R.string.folders);
        ((ListView) findViewById(R.id.list)).setAdapter(new FolderAdapter(this, new Utility().getFolders()));
        // The banner goes into this container; loadBanner adds the ad view to it.
        adView = (ViewGroup) findViewById(R.id.list_ad_container);
        AdmobAds.getInstance().loadBanner(adView, new FoldersAdListener(this));
    }
}
