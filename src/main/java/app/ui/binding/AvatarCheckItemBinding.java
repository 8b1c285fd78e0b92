/*
 * Holds the views of one checkable row: an avatar image, title and subtitle text, and a checkbox.
 * There is no bind method, so the caller looks the views up itself and passes them to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Row with avatar, title, subtitle and checkbox; getRoot() returns the LinearLayout root.
 */
public class AvatarCheckItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RoundedImageView avatar;

    public final TextView title;

    public final AppCompatCheckBox checkBox;

    public final TextView subtitle;

    /**
     * The arguments come in the order root, avatar, title, checkbox, subtitle, which differs from
     * the field order. The parameter named icon becomes checkBox.
     */
    public AvatarCheckItemBinding(LinearLayout rootView, RoundedImageView avatar,
                                  TextView title, AppCompatCheckBox icon, TextView subTitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
        this.checkBox = icon;
        this.subtitle = subTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
