// Stand-in for Google Mobile Ads, which is not served here: no ad service, no network.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in interstitial: a load reports loaded at once, and show() reports it closed, as if the
 * person closed it.
 */
public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        adListener.onAdLoaded();
    }

    public void show() {
        adListener.onAdClosed();
    }
}
