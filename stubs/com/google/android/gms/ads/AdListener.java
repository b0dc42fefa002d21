// Stand-in for Google Mobile Ads, which is not served here: no ad service, no network.
package com.google.android.gms.ads;

/**
 * Stand-in: the callbacks the app's listeners override. Each does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
