package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tornelia.widget.VFTabLayout;

import e.b0.a;

/**
 * Root LinearLayout holding a RecyclerView, a VFTabLayout and an included title bar; b() returns
 * the root.
 */
public final class ListWithTabsBinding implements a {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final VFTabLayout tabLayout;

    public final TitleBarBinding titleBar;

    public ListWithTabsBinding(LinearLayout rootView,
                                RecyclerView recyclerView, VFTabLayout tabLayout,
                                TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    public View b() {
        return rootView;
    }
}
