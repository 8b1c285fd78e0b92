/*
 * Holds the views of one checkable row: a plain image, title and subtitle text, and a checkbox.
 * The caller finds the views and passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * Row with image, title, subtitle and checkbox; getRoot() returns the LinearLayout root.
 */
public class ImageCheckItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView image;

    public final TextView title;

    public final AppCompatCheckBox checkBox;

    public final TextView subtitle;

    /**
     * The arguments come in the order root, image, title, checkbox, subtitle. The parameter named
     * icon is stored as checkBox.
     */
    public ImageCheckItemBinding(LinearLayout rootView, ImageView image,
                                  TextView title, AppCompatCheckBox icon, TextView subTitle) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.checkBox = icon;
        this.subtitle = subTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
