/*
 * The focus categories. Each stores its one string resource id twice, in text and in titleRes, so
 * the two fields always agree.
 */
package app.focus.model;

import app.steve.focusios15.R;

public enum FocusCategory {
    Dnd(R.string.category_dnd),
    Personal(R.string.category_personal),
    Sleep(R.string.category_sleep),
    Gaming(R.string.category_gameing),
    Work(R.string.category_work);

    FocusCategory(final int text) {
        this.text = text;
        this.titleRes = text;
    }

    public final int text;

    public final int titleRes;
}
