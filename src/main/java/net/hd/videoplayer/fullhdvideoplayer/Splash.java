package net.hd.videoplayer.fullhdvideoplayer;

import com.google.android.gms.ads.InterstitialAd;
import com.viksaa.sssplash.lib.a.e;
import com.viksaa.sssplash.lib.b.a_2;

import kotlin.jvm.internal.Ref;

import net.hd.videoplayer.fullhdvideoplayer.Utils.AdmobAds;

/**
 * The launcher: the library's splash with the app's title and logo, then the interstitial, whose
 * close opens MainActivity.
 */
public class Splash extends e {

    @Override
    public void a(a_2 config) {
        config.a(getString(R.string.app_name));
        config.d(R.drawable.splash_logo);
    }

    @Override
    public void k() {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = new InterstitialAd(this);
        AdmobAds.getInstance().showInterstitial((InterstitialAd) holder.element, new SplashAdListener(this, this, holder));
    }
}
