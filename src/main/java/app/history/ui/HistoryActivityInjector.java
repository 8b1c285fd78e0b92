/*
 * Listens for the activity's context to become available, then hands the activity to the component
 * returned by generatedComponent() for injection. The activity's shared injected flag makes sure
 * this happens once, even if the callback fires again.
 */
package app.history.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.github.tornelia.ui.history.HistoryActivity;

public class HistoryActivityInjector implements OnContextAvailableListener {
    public final ViewBindingHiltActivity activity;

    public HistoryActivityInjector(ViewBindingHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity only once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        ViewBindingHiltActivity activity = this.activity;
        // The flag is set before the inject call, so any later callback skips it.
        if (!activity.injected) {
            activity.injected = true;
            ((HistoryActivityComponent) activity.generatedComponent()).inject((HistoryActivity) activity);
        }
    }
}
