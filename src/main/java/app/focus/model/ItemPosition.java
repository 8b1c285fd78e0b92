package app.focus.model;

import app.steve.focusios15.R;

/**
 * ListItem falls back to Middle when defaultsMask has the value 4 set.
 */
public enum ItemPosition {
    Single(R.drawable.bg_item_full),
    First(R.drawable.bg_item_top),
    Middle(R.drawable.bg_item_center),
    Last(R.drawable.bg_item_bottom);

    // the background drawable is passed in but not kept
    ItemPosition(int bg) {
    }
}
