/*
 * Keeps one AdMob interstitial preloaded and shows it when asked. The constructor builds one
 * AdRequest and both callbacks, then starts the first load. onAdLoaded stores the ad and attaches
 * the full-screen callback, and load() shows the stored ad only if one is present. Showing the ad
 * clears the field. Dismissing it, or failing to show it, also clears the field and requests a new
 * ad with the same activity, unit id and request, so the cycle repeats. A failed load only leaves
 * the field null and does not retry.
 */
package app.ads;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdController implements AdLoader {
    /**
     * Null until a load succeeds, and null again once the ad is shown, dismissed or fails to show;
     * load() checks it before showing.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public final com.google.android.gms.ads.AdRequest adRequest;
    public final FragmentActivity activity;
    public final String adUnitId;
    public final com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback loadCallback;
    public final com.google.android.gms.ads.FullScreenContentCallback showCallback;

    public InterstitialAdController(FragmentActivity context, String admobId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(admobId, "admobId");
        this.activity = context;
        this.adUnitId = admobId;

        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        this.adRequest = new com.google.android.gms.ads.AdRequest(builder);

        // Both callbacks are assigned before the load call at the end of the constructor, because
        // that call and every reload pass loadCallback.
        this.loadCallback = new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "p0");
                interstitialAd = null;
            }

            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                com.google.android.gms.ads.interstitial.InterstitialAd loadedAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                Intrinsics.checkNotNullParameter(loadedAd, "p0");
                interstitialAd = loadedAd;
                // Attaching showCallback here is what starts the reload cycle after each show.
                loadedAd.setFullScreenContentCallback(showCallback);
            }
        };
        this.showCallback = new com.google.android.gms.ads.FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                // Dismissal takes the same path as a failed show: the field is cleared and the
                // next ad is loaded.
                this.onAdFailedToShowFullScreenContent(null);

            }

            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                interstitialAd = null;
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, adRequest, loadCallback);

            }

            public void onAdShowedFullScreenContent() {
                interstitialAd = null;
            }
        };
        // First load; load() does nothing until this load succeeds.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, admobId, adRequest, loadCallback);
    }

    @Override
    public void load() {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }

    }
}
