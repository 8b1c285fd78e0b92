package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for Google Mobile Ads' AbstractAdViewAdapter: only the loaded interstitial it keeps.
 */
public abstract class AbstractAdViewAdapter {
    public InterstitialAd zzb;
}
