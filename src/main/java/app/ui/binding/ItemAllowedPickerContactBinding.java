package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

import app.allowed.flow.ContactPickerBindingInflater;

/**
 * Row with image, title, subtitle and checkbox; b() returns the LinearLayout root.
 */
public class ItemAllowedPickerContactBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView name;

    public final AppCompatCheckBox checkBox;

    public final TextView tvHeader;

    public ItemAllowedPickerContactBinding(LinearLayout rootView, ImageView image,
                                  TextView title, AppCompatCheckBox icon, TextView subTitle) {
        this.rootView = rootView;
        this.icon = image;
        this.name = title;
        // checkBox is filled from the argument named icon.
        this.checkBox = icon;
        this.tvHeader = subTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemAllowedPickerContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemAllowedPickerContactBinding) ContactPickerBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
