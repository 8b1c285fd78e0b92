/*
 * A ViewBinding for a settings row, built from a root LinearLayout and an ItemSettings widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.tornelia.widget.ItemSettings;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root LinearLayout is stored; getRoot() returns it.
 */
public final class SingleSettingsRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public SingleSettingsRowBinding(LinearLayout rootView, ItemSettings settings) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
