/*
 * On any emission, ignoring its value, asks the fragment's callback for its AdLoader and calls
 * load.
 */
package app.detail.bind;

import androidx.lifecycle.Observer;

import com.github.tornelia.ui.detail.DetailFragment;

import app.ads.AdLoader;

public final class RefreshObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final DetailFragment fragment = this.fragment;
        final DetailHandlerProvider provider = (DetailHandlerProvider)fragment.getCallback();
        // A null callback or a null loader ends the call quietly, so a refresh with no host
        // handler does nothing.
        if (provider != null) {
            final AdLoader loader = provider.getHandler();
            if (loader != null) {
                loader.load();
            }
        }
    }

    public RefreshObserver(final DetailFragment fragment) {
        this.fragment = fragment;
    }
}
