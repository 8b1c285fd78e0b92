/*
 * Shows a native ad once both the loaded ad and its frame are known. The constructor starts the
 * load at once. attachAdView and onAdLoaded each store their half and call show, so whichever
 * arrives second puts the ad view into the frame.
 */
package com.github.tornelia.admob;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdMarker;
import app.ads.NativeAdFactory;

/**
 * Loads one native ad for the unit and shows it in the frame it is attached to; until an ad is
 * loaded (and when the load fails) the frame stays empty.
 */
public final class NativeAdManager implements AdMarker {
    public final String unitId;
    public NativeAd nativeAd;
    public FrameLayout frame;
    public NativeAdView adView;

    public NativeAdManager(Activity activity, String unitId, boolean startMuted, int position) {
        this.unitId = unitId;
        // The NativeAdFactory is given this manager; the anonymous listener overrides nothing.
        new AdLoader.Builder(activity, unitId)
                .forNativeAd(new NativeAdFactory(this))
                .withAdListener(new AdListener() {
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void attachAdView(FrameLayout frame, NativeAdView adView) {
        this.frame = frame;
        this.adView = adView;
        show();
    }

    public void onAdLoaded(NativeAd ad) {
        this.nativeAd = ad;
        show();
    }

    private void show() {
        if (nativeAd == null || frame == null) {
            return;
        }
        adView.setNativeAd(nativeAd);
        // Clearing first leaves the ad view as the frame's only child, even when show runs again
        // for a new ad or frame.
        frame.removeAllViews();
        frame.addView(adView);
    }
}
