/*
 * Zero-argument function that always returns the fragment it was built with. It serves as the
 * owner producer for ViewModelStoreProvider.
 */
package app.allowed.flow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider
extends Lambda<Fragment>
implements Function0<Fragment> {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
