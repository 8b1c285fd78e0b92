package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' MediationBannerListener (only used as a type here).
 */
public interface MediationBannerListener {
}
