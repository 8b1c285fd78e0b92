/*
 * Turns each Admob value seen by the allowed-notifications activity into a native ad manager for
 * its detail-screen slot, and emits that manager through the activity's state.
 */
package app.allowed.flow;

import com.github.tornelia.admob.NativeAdManager;
import com.github.tornelia.domain.model.Admob;
import com.github.tornelia.ui.allowed.AllowedNotificationActivity;

public final class AllowedAdObserver implements androidx.lifecycle.Observer {

    public AllowedAdObserver(AllowedNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        AllowedNotificationActivity allowedActivity = this.activity;
        Admob admob = (Admob) value;
        String nativeDetailScreen = admob.getNative_detail_screen();
        // A null detail-screen slot emits nothing and leaves the activity's state untouched.
        if (nativeDetailScreen != null) {
            allowedActivity.state.tryEmit(new NativeAdManager(allowedActivity, nativeDetailScreen, true, -1));
        }
    }

    public final AllowedNotificationActivity activity;

}
