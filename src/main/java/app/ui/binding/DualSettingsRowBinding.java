package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.tornelia.widget.ItemSettings;

import e.b0.a;

/**
 * Two ItemSettings in a LinearLayout; they share a type, so argument order decides which is first.
 */
public final class DualSettingsRowBinding implements a {
    public final LinearLayout rootView;

    public final ItemSettings firstItem;

    public final ItemSettings secondItem;

    public DualSettingsRowBinding(LinearLayout rootView, ItemSettings firstItem,
                                   ItemSettings secondItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @Override
    public View b() {
        return rootView;
    }
}
