/*
 * Component contract that the fragment injector is cast to, filling a DetailFragment's
 * dependencies.
 */
package app.detail.bind;

import com.github.tornelia.ui.detail.DetailFragment;

public interface FragmentInjector {
    void inject(DetailFragment fragment);
}
