package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads' formats.NativeAppInstallAd (only used as a type here).
 */
public abstract class NativeAppInstallAd extends NativeAd {
}
