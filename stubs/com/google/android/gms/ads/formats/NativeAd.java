package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads' formats.NativeAd (only its Image type is used here).
 */
public abstract class NativeAd {
    public abstract static class Image {
    }
}
