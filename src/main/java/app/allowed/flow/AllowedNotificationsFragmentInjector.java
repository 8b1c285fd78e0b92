/*
 * Interface through which the component injects an AllowedNotificationsFragment; the default
 * method just forwards to inject, so both calls behave the same.
 */
package app.allowed.flow;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

public interface AllowedNotificationsFragmentInjector {
    void inject(AllowedNotificationsFragment advancedFragment);

    default void injectAllowedNotificationsFragment(AllowedNotificationsFragment fragment) {
        inject(fragment);
    }
}
