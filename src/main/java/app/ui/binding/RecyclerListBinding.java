/*
 * Holds a list screen: a LinearLayout root, a RecyclerView and a nested title bar binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public class RecyclerListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * A nested binding, so its buttons and title are reached through this field.
     */
    public final TitleBarBinding titleBar;

    public RecyclerListBinding(LinearLayout rootView,
                                RecyclerView recyclerView, TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
