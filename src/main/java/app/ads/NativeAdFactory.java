/*
 * Connects the AdMob native ad loader to NativeAdManager. Each native ad that finishes loading is
 * passed straight to onAdLoaded on the manager given at construction, and nothing is filtered or
 * stored here.
 */
package app.ads;

import com.github.tornelia.admob.NativeAdManager;

/**
 * Hands a loaded native ad on to its manager.
 */
public final class NativeAdFactory implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager nativeAdManager;

    public NativeAdFactory(NativeAdManager nativeAdManager) {
        this.nativeAdManager = nativeAdManager;
    }

    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        nativeAdManager.onAdLoaded(nativeAd);
    }
}
