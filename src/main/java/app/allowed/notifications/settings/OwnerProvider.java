/*
 * Zero-argument function that returns the fragment it was built with; SettingsFragment passes it
 * to ViewModelStoreProvider so the view model store comes from that fragment.
 */
package app.allowed.notifications.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return owner;
    }

    public OwnerProvider(Fragment fragment) {
        super(0);
        owner = fragment;
    }
}
