/*
 * Function object called with a tab index that keeps a history fragment's tab strip and its
 * content in step. It selects the tab in the bound tab layout, stores the index on the fragment,
 * and then asks the fragment to show that tab.
 */
package app.history.ui;

import app.ui.binding.ListWithTabsBinding;

import com.github.tornelia.ui.history.HistoryFragment;
import com.github.tornelia.widget.VFTabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HistoryFragment fragment;

    public TabSelectionHandler(HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer it) {
        // Unboxing throws if a null index is passed.
        int intValue = it.intValue();
        VFTabLayout vFTabLayout = ((ListWithTabsBinding) fragment.getBinding()).tab;
        Intrinsics.checkNotNullExpressionValue(vFTabLayout, "binding.tab");
        vFTabLayout.selectTab(intValue, true);
        HistoryFragment fragment = this.fragment;
        // tabIndex is stored before selectTab runs, so that call already sees the new index on the
        // fragment.
        fragment.tabIndex = intValue;
        fragment.selectTab(intValue);
        return Unit.INSTANCE;
    }
}
