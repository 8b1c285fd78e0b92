/*
 * Shows a native ad on the detail fragment: for each emitted marker it inflates a fresh
 * NativeAdBinding and asks the NativeAdManager to place its NativeAdView inside the fragment's
 * adFrame.
 */
package app.detail.bind;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.github.tornelia.admob.NativeAdManager;
import com.github.tornelia.ui.detail.DetailFragment;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdMarker;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.ScrollFormBinding;

public final class NativeAdObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final DetailFragment fragment = this.fragment;
        final AdMarker marker = (AdMarker)o;
        // A new binding is inflated on every emission, so each ad gets its own view rather than
        // reusing the previous one.
        final NativeAdBinding inflate = NativeAdBinding.inflate(fragment.getLayoutInflater());
        final FrameLayout adFrame = ((ScrollFormBinding)fragment.getBinding()).adFrame;
        final NativeAdView nadView = inflate.rootView;
        ((NativeAdManager)marker).attachAdView(adFrame, nadView);
    }

    public NativeAdObserver(final DetailFragment fragment) {
        this.fragment = fragment;
    }
}
