package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The form that ContactPickerBindingInflater builds; the adapter reads it as ItemAllowedPickerContactBinding.
 */
public final class ImageCheckItemBinding extends ItemAllowedPickerContactBinding {
    public ImageCheckItemBinding(LinearLayout rootView, ImageView image,
                                  TextView title, AppCompatCheckBox icon, TextView subTitle) {
        super(rootView, image, title, icon, subTitle);
    }
}
