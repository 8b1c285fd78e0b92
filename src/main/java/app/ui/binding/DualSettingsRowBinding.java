/*
 * Holds a LinearLayout row containing two ItemSettings widgets and exposes each widget under two
 * field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.tornelia.widget.ItemSettings;

import androidx.viewbinding.ViewBinding;

public final class DualSettingsRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ItemSettings firstItem;

    public final ItemSettings secondItem;

    public final ItemSettings primaryItem;

    public final ItemSettings secondaryItem;

    public DualSettingsRowBinding(LinearLayout rootView, ItemSettings firstItem,
                                   ItemSettings secondItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        // primaryItem and secondaryItem hold the same objects as firstItem and secondItem, so a
        // change made through either name affects the same widget.
        this.primaryItem = firstItem;
        this.secondaryItem = secondItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
