/*
 * Click callback that turns a clicked item's value into an int and offers it to the fragment's
 * itemTrigger flow.
 */
package app.allowed.notifications.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemTriggerHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    @Override
    public Object invoke(Object item) {
        // Text that is not numeric throws NumberFormatException; tryEmit never suspends, and its
        // boolean result is not checked.
        int selectedIndex = Integer.parseInt(String.valueOf(item));
        fragment.itemTrigger.tryEmit(selectedIndex);
        return Unit.INSTANCE;
    }

    public ItemTriggerHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
