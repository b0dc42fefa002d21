/*
 * Sets the video fragment's ad view from the load result. On failure it is hidden with GONE so it
 * takes no layout space; on success it is shown.
 */
package net.hd.videoplayer.fullhdvideoplayer.fragments;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public final class VideoAdListener extends AdListener {

    private final VideoFragment fragment;

    VideoAdListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Both callbacks check for a null ad view before touching it.
        if (VideoFragment.getAdView(this.fragment) != null) {
            VideoFragment.getAdView(this.fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        if (VideoFragment.getAdView(this.fragment) != null) {
            VideoFragment.getAdView(this.fragment).setVisibility(View.VISIBLE);
        }
    }
}
