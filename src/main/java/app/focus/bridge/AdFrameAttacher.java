/*
 * Observes ad markers, and for each one inflates a new native ad layout with the fragment's layout
 * inflater. It then hands the fragment's ad frame and the layout's root view to the marker, cast
 * to NativeAdManager, which attaches the ad view to the frame.
 */
package app.focus.bridge;

import android.widget.FrameLayout;

import com.github.tornelia.admob.NativeAdManager;
import com.github.tornelia.ui.focus.FocusFragment;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdMarker;
import app.ui.binding.LargeSettingsBinding;
import app.ui.binding.NativeAdBinding;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AdFrameAttacher implements Observer {
  public final FocusFragment fragment;

  public AdFrameAttacher(FocusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    FocusFragment focusFragment = fragment;
    AdMarker adMarker = (AdMarker) obj;
    Intrinsics.checkNotNullParameter(focusFragment, "this$0");
    // A new binding is inflated on every change, so each emitted marker gets its own ad view.
    NativeAdBinding adBinding = NativeAdBinding.inflate(focusFragment.getLayoutInflater());
    FrameLayout frameLayout = ((LargeSettingsBinding) focusFragment.getBinding()).adFrame;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adFrame");
    NativeAdView root = adBinding.rootView;
    Intrinsics.checkNotNullExpressionValue(root, "root");
    ((NativeAdManager) adMarker).attachAdView(frameLayout, root);
  }
}
