/*
 * Interstitial ad listener for the splash screen. When the ad is closed, it starts MainActivity
 * and finishes the splash, so pressing back does not return to the splash.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import kotlin.jvm.internal.Ref;

import net.hd.videoplayer.fullhdvideoplayer.Utils.AdmobAds;

public final class SplashAdListener extends AdListener {

    final Splash splashContext;
    final Splash splashActivity;
    final Ref.ObjectRef interstitialHolder;

    SplashAdListener(Splash splashContext, Splash context, Ref.ObjectRef interstitialHolder) {
        this.splashContext = splashContext;
        this.splashActivity = context;
        this.interstitialHolder = interstitialHolder;
    }

    @Override
    public void onAdClosed() {
        // Cleared before navigating, so the shared AdmobAds instance no longer reports an ad on
        // screen.
        AdmobAds.getInstance().adShowing = false;
        Intent intent = new Intent(splashActivity, MainActivity.class);
        splashContext.startActivity(intent);
        splashActivity.finish();
    }
}
