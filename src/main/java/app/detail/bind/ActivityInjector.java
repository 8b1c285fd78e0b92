/*
 * Component contract that the activity injector is cast to, filling a DetailActivity's
 * dependencies.
 */
package app.detail.bind;

import com.github.tornelia.ui.detail.DetailActivity;

public interface ActivityInjector {
    void inject(DetailActivity activity);
}
