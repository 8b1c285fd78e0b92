/*
 * Typed history-screen binding that keeps the root, list, tabs and title bar in
 * ListWithTabsBinding's fields, so code typed to either class reads the same views.
 */
package app.focus.core.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListWithTabsBinding;
import app.ui.binding.TitleBarBinding;

import com.github.tornelia.widget.VFTabLayout;

/**
 * The history screen's binding; TabSelectionHandler reads the same object as ListWithTabsBinding.
 */
public final class FragmentHistoryBinding extends ListWithTabsBinding {
    public FragmentHistoryBinding(LinearLayout rootView, RecyclerView recyclerView,
                                  VFTabLayout tabLayout, TitleBarBinding titleBar) {
        super(rootView, recyclerView, tabLayout, titleBar);
    }
}
