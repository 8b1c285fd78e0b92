package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' VideoController; `b` stands for the SDK's internal setter of the
 * video source, which does nothing here.
 */
public final class VideoController {
    public final void b(Object source) {
    }
}
