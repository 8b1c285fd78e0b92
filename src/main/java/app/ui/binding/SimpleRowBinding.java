/*
 * A ViewBinding for a layout whose only bound view is the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps only a root LinearLayout, which getRoot() returns.
 */
public class SimpleRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public SimpleRowBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
