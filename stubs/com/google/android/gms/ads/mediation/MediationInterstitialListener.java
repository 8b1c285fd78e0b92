package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' MediationInterstitialListener (only used as a type here).
 */
public interface MediationInterstitialListener {
}
