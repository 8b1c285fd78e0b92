/*
 * Anything that exposes its current ad marker as an observable state flow.
 */
package app.focus.ui;

import app.ads.AdMarker;

import kotlinx.coroutines.flow.StateFlow;

public interface AdStateSource {
    StateFlow<AdMarker> observeAds();
}
