/*
 * Kotlin no-argument function that asks the allowed-notifications fragment to reload by emitting
 * its current categoryId into fetchTrigger.
 */
package app.allowed.flow;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentResetHandler extends Lambda<Unit> implements Function0<Unit> {
    public final AllowedNotificationsFragment fragment;

    @Override
    public Unit invoke() {
        // tryEmit does not suspend; if the flow can't take the value now it returns false, and
        // that result is ignored here.
        this.fragment.fetchTrigger.tryEmit(this.fragment.categoryId);
        return Unit.INSTANCE;
    }

    public FragmentResetHandler(AllowedNotificationsFragment receiver) {
        super(0);
        this.fragment = receiver;
    }
}
