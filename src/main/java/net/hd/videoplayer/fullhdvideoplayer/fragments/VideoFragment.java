/*
 * Shows videos in a list with a banner below, choosing the source from the intent: extra "key"
 * equal to "folder" lists one folder's direct videos, anything else lists all videos on storage.
 * The same Utility instance is handed to the adapter, which later uses it for deletions. The
 * banner container is kept for VideoAdListener through getAdView.
 */
package net.hd.videoplayer.fullhdvideoplayer.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.R;
import net.hd.videoplayer.fullhdvideoplayer.Utility;
import net.hd.videoplayer.fullhdvideoplayer.Utils.AdmobAds;
import net.hd.videoplayer.fullhdvideoplayer.adapter.VideoAdapter;
import net.hd.videoplayer.fullhdvideoplayer.model.Video;

/**
 * Lists every video (extra "key" "videos") or those of one folder ("folder", with "folder_path"
 * and "folder_name"), above a banner.
 */
public class VideoFragment extends AppCompatActivity {
    private ViewGroup adView;

    /**
     * Static accessor for the banner listener in this package.
     */
    static ViewGroup getAdView(VideoFragment screen) {
        return screen.adView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        Utility utility = new Utility();
        Intent intent = getIntent();
        List<Video> videos;
        // Calling equals on the constant also copes with a missing "key" extra, which falls to the
        // all-videos case.
        if ("folder".equals(intent.getStringExtra("key"))) {
            setTitle(intent.getStringExtra("folder_name"));
            videos = utility.getVideos(intent.getStringExtra("folder_path"));
        } else {
            setTitle(R.string.videos);
            videos = utility.getAllVideos();
        }
        ((ListView) findViewById(R.id.list)).setAdapter(new VideoAdapter(this, utility, videos));
        adView = (ViewGroup) findViewById(R.id.list_ad_container);
        AdmobAds.getInstance().loadBanner(adView, new VideoAdListener(this));
    }
}
