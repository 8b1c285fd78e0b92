package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' InitializationStatus.
 */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
