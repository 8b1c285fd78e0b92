/*
 * Reacts to an Admob config by building ad helpers for the detail activity: a native ad manager
 * pushed into its stateFlow and an interstitial controller stored as currentState.
 */
package app.detail.bind;

import androidx.lifecycle.Observer;

import app.ads.InterstitialAdController;
import com.github.tornelia.admob.NativeAdManager;
import com.github.tornelia.domain.model.Admob;
import com.github.tornelia.ui.detail.DetailActivity;

public final class AdsObserver implements Observer {
    public final DetailActivity activity;

    @Override
    public final void onChanged(final Object o) {
        final DetailActivity activity = this.activity;
        final Admob admob = (Admob)o;
        String typeName = admob.getNative_detail_screen();
        // Each ad kind is set up only when its config value is present; a null leaves the
        // activity's previous value untouched.
        if (typeName != null) {
            activity.stateFlow.setValue(new NativeAdManager(activity, typeName, true, -1));
        }
        typeName = admob.getEnable_focus();
        if (typeName != null) {
            activity.currentState = new InterstitialAdController(activity, typeName);
        }
    }

    public AdsObserver(final DetailActivity activity) {
        this.activity = activity;
    }
}
