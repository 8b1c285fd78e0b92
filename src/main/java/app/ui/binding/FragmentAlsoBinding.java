package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import com.github.tornelia.widget.ItemSettings;

import androidx.viewbinding.ViewBinding;

/**
 * Root and contentScroll are separate ScrollView references; b() returns rootView.
 */
public final class FragmentAlsoBinding implements ViewBinding {
    public final ScrollView rootView;

    public final ItemSettings itemAll;

    public final ItemSettings itemEveryone;

    public final ItemSettings itemFavorites;

    public final ItemSettings itemNoOne;

    public final ScrollView contentScroll;

    /**
     * The four ItemSettings share a type, so argument order alone decides which field gets which.
     */
    public FragmentAlsoBinding(ScrollView rootView, ItemSettings firstItem,
                                  ItemSettings secondItem, ItemSettings thirdItem, ItemSettings fourthItem,
                                  ScrollView contentScroll) {
        this.rootView = rootView;
        this.itemAll = firstItem;
        this.itemEveryone = secondItem;
        this.itemFavorites = thirdItem;
        this.itemNoOne = fourthItem;
        this.contentScroll = contentScroll;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
