/*
 * Holds the section's views: four app image slots, four people image slots, two empty-state texts,
 * a title and subtitle, and three plain row or guide views. The constructor only stores what it is
 * given, and getRoot hands back the LinearLayout, so all view lookups are left to callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The allowed people and apps section of the detail screen (view_allowed).
 */
public class SettingsGroupBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView app1, app2, app3, app4;

    public final TextView empty0, empty1;

    public final ImageView personal1, personal2, personal3, personal4;

    public final TextView allowedTitle, allowedSubtitle;

    public final View appsRow, centerGuide, peopleRow;

    /**
     * Many parameters share a type (eight ImageViews, four TextViews, three Views), so a swapped
     * pair still compiles; callers must pass them in the declared order.
     */
    public SettingsGroupBinding(LinearLayout rootView, ImageView app1, ImageView app2,
                                 ImageView app3, ImageView app4, TextView empty0, TextView empty1,
                                 ImageView personal1, ImageView personal2, ImageView personal3,
                                 ImageView personal4, TextView allowedTitle,
                                 TextView allowedSubtitle, View appsRow, View centerGuide,
                                 View peopleRow) {
        this.rootView = rootView;
        this.app1 = app1;
        this.app2 = app2;
        this.app3 = app3;
        this.app4 = app4;
        this.empty0 = empty0;
        this.empty1 = empty1;
        this.personal1 = personal1;
        this.personal2 = personal2;
        this.personal3 = personal3;
        this.personal4 = personal4;
        this.allowedTitle = allowedTitle;
        this.allowedSubtitle = allowedSubtitle;
        this.appsRow = appsRow;
        this.centerGuide = centerGuide;
        this.peopleRow = peopleRow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
