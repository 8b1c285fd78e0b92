package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import e.b0.a;

/**
 * Root is a plain View, separate from the ConstraintLayout container; b() returns the root, not
 * the container.
 */
public final class FullItemBinding implements a {
    public final View rootView;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final ImageView arrow;

    public final View divider;

    public final View badge;

    public final RadioButton radio;

    public final TextView title;

    public final TextView subtitle;

    public final SwitchCompat toggle;

    public final TextView value;

    public final FrameLayout frame;

    /**
     * title, subtitle and value are all TextViews, and icon and arrow both ImageViews, so argument
     * order must match.
     */
    public FullItemBinding(View rootView, ConstraintLayout container, ImageView icon,
                            ImageView arrow, View divider, View badge,
                            RadioButton radio, TextView title, TextView subTitle,
                            SwitchCompat toggle, TextView value,
                            FrameLayout frame) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.arrow = arrow;
        this.divider = divider;
        this.badge = badge;
        this.radio = radio;
        this.title = title;
        this.subtitle = subTitle;
        this.toggle = toggle;
        this.value = value;
        this.frame = frame;
    }

    @Override
    public View b() {
        return rootView;
    }
}
