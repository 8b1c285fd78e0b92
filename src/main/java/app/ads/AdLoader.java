/*
 * Single-method contract for ad classes; InterstitialAdController implements load to show an
 * interstitial that is ready.
 */
package app.ads;

public interface AdLoader {

    void load();
}
