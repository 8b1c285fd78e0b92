package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import e.b0.a;

/**
 * Root LinearLayout with a RecyclerView and title bar; all references are final and set once.
 */
public final class RecyclerListBinding implements a {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TitleBarBinding titleBar;

    public RecyclerListBinding(LinearLayout rootView,
                                RecyclerView recyclerView, TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public View b() {
        return rootView;
    }
}
