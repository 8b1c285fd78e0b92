/*
 * Gives activity_allowed its own binding type; the root LinearLayout and title bar go straight to
 * SettingsSectionBinding.
 */
package com.github.tornelia.databinding;

import android.widget.LinearLayout;
import app.ui.binding.SettingsSectionBinding;
import app.ui.binding.TitleBarBinding;

/**
 * The activity_allowed binding, in the shape of SettingsSectionBinding.
 */
public final class ActivityAllowedBinding extends SettingsSectionBinding {
    public ActivityAllowedBinding(LinearLayout rootView, TitleBarBinding titleBar) {
        super(rootView, titleBar);
    }
}
