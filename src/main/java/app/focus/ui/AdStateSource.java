package app.focus.ui;

import app.ads.AdMarker;

import k.a.l2.d1;

/**
 * Single entry point for observing AdMarker updates.
 */
public interface AdStateSource {
    d1<AdMarker> observeAds();
}
