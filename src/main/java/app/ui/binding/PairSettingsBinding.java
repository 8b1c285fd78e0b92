/*
 * Holds a LinearLayout that contains two ItemSettings widgets, stored as first and second.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.tornelia.widget.ItemSettings;

import androidx.viewbinding.ViewBinding;

public final class PairSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The first widget in the pair, given as the constructor's second argument.
     */
    public final ItemSettings first;

    public final ItemSettings second;

    public PairSettingsBinding(LinearLayout rootView, ItemSettings first,
                                ItemSettings second) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
