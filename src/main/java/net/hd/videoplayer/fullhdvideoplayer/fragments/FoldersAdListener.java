/*
 * Reveals the folders fragment's ad view once an ad has loaded, reading the view through
 * FoldersFragmnet's static accessor.
 */
package net.hd.videoplayer.fullhdvideoplayer.fragments;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public final class FoldersAdListener extends AdListener {

    private final FoldersFragmnet fragment;

    FoldersAdListener(FoldersFragmnet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        // The accessor can return null, and nothing is shown in that case.
        if (FoldersFragmnet.getAdView(this.fragment) != null) {
            FoldersFragmnet.getAdView(this.fragment).setVisibility(View.VISIBLE);
        }
    }
}
