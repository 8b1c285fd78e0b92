/*
 * Holds the views of a settings row exactly as passed to its constructor and performs no lookups.
 * Several views are exposed under two field names, so code written against either naming reaches
 * the same objects, and getRoot hands back rootView.
 */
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
 * Root is a plain View, separate from the ConstraintLayout container; getRoot() returns the root, not
 * the container.
 */
public final class ItemSettingBinding implements ViewBinding {
    public final View rootView;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final ImageView arrow;

    /**
     * divider and badge are plain Views, so any view type in those positions is accepted.
     */
    public final View divider;

    public final View badge;

    public final RadioButton radio;

    public final TextView title;

    public final TextView subtitle;

    public final SwitchCompat toggle;

    public final TextView value;

    public final FrameLayout frame;

    public final ImageView dot;

    public final View line;

    public final View line2;

    public final RadioButton radioBtn;

    public final TextView status;

    public final TextView summary;

    public final SwitchCompat switchBtn;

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
        // Nothing is checked for null here, so a missing view shows up only when its field is
        // used.
        this.rootView = rootView;
        this.container = container;
        this.icon = arrow;
        this.arrow = arrow;
        this.divider = divider;
        this.badge = badge;
        this.radio = radio;
        this.title = value;
        this.subtitle = subTitle;
        this.toggle = toggle;
        this.value = value;
        this.frame = frame;
        this.dot = icon;
        // line, line2, radioBtn, summary, switchBtn and view are second names for divider, badge,
        // radio, subTitle, toggle and frame; a listener or text set through either name acts on
        // the same view.
        this.line = divider;
        this.line2 = badge;
        this.radioBtn = radio;
        this.status = title;
        this.summary = subTitle;
        this.switchBtn = toggle;
        this.view = frame;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
