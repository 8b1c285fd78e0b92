package com.github.tornelia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Root is a plain View, separate from the ConstraintLayout container; b() returns the root, not
 * the container.
 */
public final class ItemSettingBinding implements ViewBinding {
    public final View rootView;

    public final ConstraintLayout container;

    public final ImageView dot;

    public final ImageView icon;

    public final View line;

    public final View line2;

    public final RadioButton radioBtn;

    public final TextView status;

    public final TextView summary;

    public final SwitchCompat switchBtn;

    public final TextView title;

    public final FrameLayout view;

    /**
     * title, subtitle and value are all TextViews, and icon and arrow both ImageViews, so argument
     * order must match.
     */
    public ItemSettingBinding(View rootView, ConstraintLayout container, ImageView icon,
                            ImageView arrow, View divider, View badge,
                            RadioButton radio, TextView title, TextView subTitle,
                            SwitchCompat toggle, TextView value,
                            FrameLayout frame) {
        this.rootView = rootView;
        this.container = container;
        this.dot = icon;
        this.icon = arrow;
        this.line = divider;
        this.line2 = badge;
        this.radioBtn = radio;
        this.status = title;
        this.summary = subTitle;
        this.switchBtn = toggle;
        this.title = value;
        this.view = frame;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
