/*
 * Holds a ScrollView settings screen with four ItemSettings widgets, each passed in already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import com.github.tornelia.widget.ItemSettings;

import androidx.viewbinding.ViewBinding;

/**
 * Root and contentScroll are separate ScrollView references; getRoot() returns rootView.
 */
public class ScrollSettingsBinding implements ViewBinding {
    public final ScrollView rootView;

    public final ItemSettings firstItem;

    public final ItemSettings secondItem;

    public final ItemSettings thirdItem;

    public final ItemSettings fourthItem;

    public final ScrollView contentScroll;

    /**
     * The four items are taken in field order, and contentScroll comes last, after fourthItem.
     */
    public ScrollSettingsBinding(ScrollView rootView, ItemSettings firstItem,
                                  ItemSettings secondItem, ItemSettings thirdItem, ItemSettings fourthItem,
                                  ScrollView contentScroll) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.contentScroll = contentScroll;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
