/*
 * Gives the detail layout its own binding type; the root, ad frame, inner scroll and four
 * sub-bindings pass unchanged to ScrollFormBinding.
 */
package com.github.tornelia.databinding;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import app.ui.binding.DualSettingsRowBinding;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.SingleSettingsRowBinding;
import app.ui.binding.SwitchRowBinding;

/**
 * The detail screen's binding; its observers read the same object as ScrollFormBinding.
 */
public final class FragmentDetailBinding extends ScrollFormBinding {
    public FragmentDetailBinding(ScrollView rootView, FrameLayout adFrame, ScrollView innerScroll,
                                 AllowedSectionBinding section, DualSettingsRowBinding switchRow,
                                 SingleSettingsRowBinding settingsRow, SwitchRowBinding toggleRow) {
        // Arguments go up in the order they arrive, so the superclass sees exactly these objects.
        super(rootView, adFrame, innerScroll, section, switchRow, settingsRow, toggleRow);
    }
}
