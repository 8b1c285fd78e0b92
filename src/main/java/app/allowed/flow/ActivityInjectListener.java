/*
 * Runs member injection for the allowed-notification activity once its context is available, by
 * casting the activity's generated component to the injector and handing it the activity.
 */
package app.allowed.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.github.tornelia.ui.allowed.AllowedNotificationActivity;

public class ActivityInjectListener implements OnContextAvailableListener {
    public final HiltBindingActivity activity;

    public ActivityInjectListener(HiltBindingActivity hiltBindingActivity) {
        this.activity = hiltBindingActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBindingActivity activity = this.activity;
        // The flag is set before injecting, so any later context callback on the same instance
        // skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((AllowedNotificationActivityInjector) activity.generatedComponent()).injectAllowedNotificationActivity((AllowedNotificationActivity) activity);
        }
    }
}
