// Stand-in for Google Mobile Ads, which is not served here: no ad service, no network.
package com.google.android.gms.ads;

/**
 * Stand-in: an ad request carries nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
