/*
 * Gives view_allowed its own binding type; every view is stored by SettingsGroupBinding.
 */
package com.github.tornelia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.SettingsGroupBinding;

/**
 * The view_allowed binding of the detail screen, read as SettingsGroupBinding.
 */
public final class AllowedSectionBinding extends SettingsGroupBinding {
    public AllowedSectionBinding(LinearLayout rootView, ImageView app1, ImageView app2,
                                 ImageView app3, ImageView app4, TextView empty0, TextView empty1,
                                 ImageView personal1, ImageView personal2, ImageView personal3,
                                 ImageView personal4, TextView allowedTitle,
                                 TextView allowedSubtitle, View appsRow, View centerGuide,
                                 View peopleRow) {
        // All sixteen views go up in the superclass's parameter order. Several share a type, so a
        // swap here would still compile and bind the wrong view.
        super(rootView, app1, app2, app3, app4, empty0, empty1, personal1, personal2, personal3,
                personal4, allowedTitle, allowedSubtitle, appsRow, centerGuide, peopleRow);
    }
}
