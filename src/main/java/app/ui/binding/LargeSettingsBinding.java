/*
 * Holds a scrolling settings screen: a ScrollView root, seven ItemSettings widgets, a FrameLayout
 * footer, a second ScrollView reference and a nested pair-of-settings binding. Everything is
 * passed to the constructor already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.github.tornelia.widget.ItemSettings;

import androidx.viewbinding.ViewBinding;

public final class LargeSettingsBinding implements ViewBinding {
    public final ScrollView rootView;

    public final ItemSettings firstItem;

    public final ItemSettings secondItem;

    public final ItemSettings thirdItem;

    public final ItemSettings fourthItem;

    public final ItemSettings fifthItem;

    public final ItemSettings sixthItem;

    public final ItemSettings seventhItem;

    public final FrameLayout footer;

    public final FrameLayout adFrame;

    /**
     * Passed separately from rootView, and nothing here checks whether the two are the same
     * object.
     */
    public final ScrollView scrollView;

    /**
     * A nested binding, so its two settings items are reached as pairItems.first and
     * pairItems.second.
     */
    public final PairSettingsBinding pairItems;

    /**
     * The seven items are taken in the order first through seventh, followed by the footer, the
     * inner ScrollView and the pair binding.
     */
    public LargeSettingsBinding(ScrollView rootView, ItemSettings firstItem,
                                 ItemSettings secondItem, ItemSettings thirdItem,
                                 ItemSettings fourthItem, ItemSettings fifthItem,
                                 ItemSettings sixthItem, ItemSettings seventhItem,
                                 FrameLayout footer, ScrollView scrollView,
                                 PairSettingsBinding pairItems) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.footer = footer;
        // adFrame holds the same FrameLayout as footer, so both names refer to one view.
        this.adFrame = footer;
        this.scrollView = scrollView;
        this.pairItems = pairItems;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
