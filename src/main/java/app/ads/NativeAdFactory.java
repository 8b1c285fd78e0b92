package app.ads;

import com.github.tornelia.admob.NativeAdManager;

/**
 * Only stores the manager; it declares no methods of its own.
 */
public final class NativeAdFactory implements f.e.b.b.a.a0.b.c {
    public final NativeAdManager nativeAdManager;

    public NativeAdFactory(NativeAdManager nativeAdManager) {
        this.nativeAdManager = nativeAdManager;
    }
}
