/*
 * Holds a list screen's views: the RecyclerView, a tab strip and a nested title bar binding.
 * getRoot() returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tornelia.widget.VFTabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Root LinearLayout holding a RecyclerView, a VFTabLayout and an included title bar; getRoot() returns
 * the root.
 */
public class ListWithTabsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final VFTabLayout tabLayout;

    public final VFTabLayout tab;

    /**
     * A nested binding, so the title bar's own views are reached through titleBar.
     */
    public final TitleBarBinding titleBar;

    public ListWithTabsBinding(LinearLayout rootView,
                                RecyclerView recyclerView, VFTabLayout tabLayout,
                                TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        // tab and tabLayout hold the same VFTabLayout object.
        this.tab = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
