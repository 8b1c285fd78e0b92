package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The form that AppPickerBindingInflater builds; the adapter reads it as ItemAllowedPickerAppsBinding.
 */
public final class AvatarCheckItemBinding extends ItemAllowedPickerAppsBinding {
    public AvatarCheckItemBinding(LinearLayout rootView, RoundedImageView avatar,
                                  TextView title, AppCompatCheckBox icon, TextView subTitle) {
        super(rootView, avatar, title, icon, subTitle);
    }
}
