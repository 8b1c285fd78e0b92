/*
 * Callback for a chosen tab index: it selects that tab in the fragment's tab layout, then emits
 * the index into tabTrigger.
 */
package app.allowed.flow;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;
import com.github.tornelia.widget.VFTabLayout;

import app.ui.binding.SettingsScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AllowedNotificationsFragment fragment;

    @Override
    public Unit invoke(Integer integer) {
        // Unboxing throws NullPointerException if a null Integer is passed.
        int it = integer.intValue();
        VFTabLayout vFTabLayout = ((SettingsScreenBinding) this.fragment.getBinding()).tab;
        Intrinsics.checkNotNullExpressionValue(vFTabLayout, "binding.tab");
        // The tab is selected in the UI before tabTrigger fires, so anything collecting the
        // trigger already sees the new tab.
        vFTabLayout.selectTab(it, true);
        // tryEmit never suspends; an index the flow can't take at once is dropped, and the result
        // is ignored.
        this.fragment.tabTrigger.tryEmit(it);
        return Unit.INSTANCE;
    }

    public TabSelectedHandler(AllowedNotificationsFragment receiver) {
        super(1);
        this.fragment = receiver;
    }
}
