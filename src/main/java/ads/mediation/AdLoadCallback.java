package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f.e.b.b.g.a.ke;

/**
 * Reports the result of an ad load to the mediation listener.
 */
public final class AdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final com.google.android.gms.ads.mediation.MediationInterstitialListener listener;

    public AdLoadCallback(AbstractAdViewAdapter adapterInstance,
                          com.google.android.gms.ads.mediation.MediationInterstitialListener uiListener) {
        adapter = adapterInstance;
        listener = uiListener;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loaded) {
        // Anything other than com.google.android.gms.ads.interstitial.InterstitialAd throws ClassCastException. The ad is stored and its
        // listener attached before the listener is called, so later events reach it.
        com.google.android.gms.ads.interstitial.InterstitialAd ad = (com.google.android.gms.ads.interstitial.InterstitialAd) loaded;
        adapter.zzb = ad;
        ad.setFullScreenContentCallback(new AdEventListener(adapter, listener));
        ((ke) listener).f(adapter);
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError errorCode) {
        ((ke) listener).d(adapter, errorCode);
    }
}
