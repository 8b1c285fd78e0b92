/*
 * On each ad emission, inflates a fresh native ad view and hands it to the ad manager to place in
 * the settings screen's ad frame.
 */
package app.allowed.flow;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.ads.AdMarker;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.SettingsScreenBinding;

import com.github.tornelia.admob.NativeAdManager;
import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdObserver
implements Observer {
    public final AllowedNotificationsFragment fragment;

    public NativeAdObserver(AllowedNotificationsFragment allowedNotificationsFragment) {
        this.fragment = allowedNotificationsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be an AdMarker that is also a NativeAdManager, or the cast below throws
        // ClassCastException.
        AdMarker marker = (AdMarker) value;
        // A new binding per emission, so repeated emissions each bring their own ad view.
        NativeAdBinding binding = NativeAdBinding.inflate(this.fragment.getLayoutInflater());
        FrameLayout frameLayout = ((SettingsScreenBinding)this.fragment.getBinding()).adFrame;
        NativeAdView nativeAdView = binding.rootView;
        ((NativeAdManager) marker).attachAdView(frameLayout, nativeAdView);
    }
}
