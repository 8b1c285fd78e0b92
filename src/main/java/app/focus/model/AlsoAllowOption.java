/*
 * Options for the "also allow" setting, each paired with the string resource id shown as its
 * label.
 */
package app.focus.model;

import app.steve.focusios15.R;

public enum AlsoAllowOption {
    Everyone(R.string.also_allow_everyone),
    NoOne(R.string.also_allow_no_one),
    Favorites(R.string.also_allow_favorites),
    AllContacts(R.string.also_allow_all_contacts);

    AlsoAllowOption(final int text) {
        this.text = text;
    }

    public final int text;
}
