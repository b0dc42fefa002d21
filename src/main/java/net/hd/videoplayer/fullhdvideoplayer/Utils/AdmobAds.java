package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the app's ads. adShowing is true while an interstitial shows.
 */
public class AdmobAds {
    private static AdmobAds instance;
    public boolean adShowing;

    public static AdmobAds getInstance() {
        if (instance == null) {
            instance = new AdmobAds();
        }
        return instance;
    }

    /**
     * Adds a banner to the container and loads it; the listener hears the result.
     */
    public void loadBanner(ViewGroup container, AdListener listener) {
        AdView adView = new AdView(container.getContext());
        adView.setAdListener(listener);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads the interstitial and shows it; the listener's onAdClosed runs when it closes.
     */
    public void showInterstitial(InterstitialAd interstitialAd, AdListener listener) {
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        adShowing = true;
        interstitialAd.show();
    }
}
