package com.github.tornelia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.TitleBarBinding;

/**
 * Holds a root LinearLayout and an included title bar; b() returns the root.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TitleBarBinding titleBar;

    public ActivityMainBinding(LinearLayout rootView, TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
