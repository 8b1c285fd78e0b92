/*
 * Injects dependencies into the detail activity when its context becomes available;
 * InjectableActivity registers this listener in its constructor.
 */
package app.detail.bind;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.github.tornelia.ui.detail.DetailActivity;

public class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    @Override
    public void onContextAvailable(final Context context) {
        final InjectableActivity host = this.host;
        // The flag is set before inject runs, so a second context callback returns here and never
        // injects twice.
        if (host.injected) {
            return;
        }
        host.injected = true;
        ((ActivityInjector)host.generatedComponent()).inject((DetailActivity)host);
    }

    public ActivityInjectListener(final InjectableActivity host) {
        this.host = host;
    }
}
