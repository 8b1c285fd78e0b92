package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f.e.b.b.g.a.ke;

/**
 * Forwards events of a loaded ad to the mediation listener.
 */
public final class AdEventListener extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Both callbacks cast listener to ke and pass only the adapter, so any other MediationInterstitialListener throws
     * ClassCastException.
     */
    public final AbstractAdViewAdapter adapter;
    public final com.google.android.gms.ads.mediation.MediationInterstitialListener listener;

    public AdEventListener(
            AbstractAdViewAdapter adapterInstance, com.google.android.gms.ads.mediation.MediationInterstitialListener uiListener) {
        adapter = adapterInstance;
        listener = uiListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((ke) listener).a(adapter);
    }


    @Override
    public final void onAdShowedFullScreenContent() {
        ((ke) listener).g(adapter);
    }

}
