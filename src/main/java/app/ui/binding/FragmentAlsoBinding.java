/*
 * Holds the fragment_also views as given. The four ItemSettings rows and the scroll root go to the
 * superclass unchanged, and the rows stay readable here under their layout names.
 */
package app.ui.binding;

import android.widget.ScrollView;
import com.github.tornelia.widget.ItemSettings;

/**
 * The fragment_also binding: ScrollSettingsBinding with its four rows named as in the layout.
 */
public final class FragmentAlsoBinding extends ScrollSettingsBinding {
    public final ItemSettings itemAll;

    public final ItemSettings itemEveryone;

    public final ItemSettings itemFavorites;

    public final ItemSettings itemNoOne;

    public FragmentAlsoBinding(ScrollView rootView, ItemSettings itemAll, ItemSettings itemEveryone, ItemSettings itemFavorites, ItemSettings itemNoOne, ScrollView contentScroll) {
        // The same four row objects go both to the superclass and into these fields, so each name
        // reaches one view and they cannot diverge.
        super(rootView, itemAll, itemEveryone, itemFavorites, itemNoOne, contentScroll);
        this.itemAll = itemAll;
        this.itemEveryone = itemEveryone;
        this.itemFavorites = itemFavorites;
        this.itemNoOne = itemNoOne;
    }
}
