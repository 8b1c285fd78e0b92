package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

import app.allowed.flow.AppPickerBindingInflater;

/**
 * Row with avatar, title, subtitle and checkbox; b() returns the LinearLayout root.
 */
public class ItemAllowedPickerAppsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RoundedImageView icon;

    public final TextView name;

    public final AppCompatCheckBox checkBox;

    public final TextView tvHeader;

    public ItemAllowedPickerAppsBinding(LinearLayout rootView, RoundedImageView avatar,
                                  TextView title, AppCompatCheckBox icon, TextView subTitle) {
        this.rootView = rootView;
        this.icon = avatar;
        this.name = title;
        // checkBox is filled from the argument named icon.
        this.checkBox = icon;
        this.tvHeader = subTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemAllowedPickerAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemAllowedPickerAppsBinding) AppPickerBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
