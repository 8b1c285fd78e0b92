/*
 * Gives activity_main its own binding type; the root LinearLayout and title bar go straight to
 * SettingsHeaderBinding.
 */
package com.github.tornelia.databinding;

import android.widget.LinearLayout;
import app.ui.binding.SettingsHeaderBinding;
import app.ui.binding.TitleBarBinding;

/**
 * The activity_main binding, in the shape of SettingsHeaderBinding.
 */
public final class ActivityMainBinding extends SettingsHeaderBinding {
    public ActivityMainBinding(LinearLayout rootView, TitleBarBinding titleBar) {
        super(rootView, titleBar);
    }
}
