/*
 * Inflates a picker row through AppPickerBindingInflater and rewraps the result, so the adapter
 * can read icon, name and tvHeader while the superclass fields name the same objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import app.allowed.flow.AppPickerBindingInflater;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The row binding the picker adapter reads: AvatarCheckItemBinding with its views named as in the layout.
 */
public final class ItemAllowedPickerAppsBinding extends AvatarCheckItemBinding {
    public final RoundedImageView icon;

    public final TextView name;

    public final TextView tvHeader;

    public ItemAllowedPickerAppsBinding(LinearLayout rootView, RoundedImageView icon, TextView name, AppCompatCheckBox checkBox, TextView tvHeader) {
        super(rootView, icon, name, checkBox, tvHeader);
        this.icon = icon;
        this.name = name;
        this.tvHeader = tvHeader;
    }

    public static ItemAllowedPickerAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // invoke returns Object, so the cast is needed; a result that is not an
        // AvatarCheckItemBinding throws ClassCastException here.
        AvatarCheckItemBinding binding = (AvatarCheckItemBinding) AppPickerBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
        // avatar becomes icon, title becomes name and subtitle becomes tvHeader; checkBox keeps
        // its own name.
        return new ItemAllowedPickerAppsBinding(binding.rootView, binding.avatar, binding.title, binding.checkBox, binding.subtitle);
    }
}
