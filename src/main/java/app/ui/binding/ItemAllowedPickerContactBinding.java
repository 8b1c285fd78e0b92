/*
 * Inflates a contact picker row through ContactPickerBindingInflater and rewraps it, so the
 * adapter can read icon, name and tvHeader while the superclass fields name the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import app.allowed.flow.ContactPickerBindingInflater;

/**
 * The row binding the picker adapter reads: ImageCheckItemBinding with its views named as in the layout.
 */
public final class ItemAllowedPickerContactBinding extends ImageCheckItemBinding {
    public final ImageView icon;

    public final TextView name;

    public final TextView tvHeader;

    public ItemAllowedPickerContactBinding(LinearLayout rootView, ImageView icon, TextView name, AppCompatCheckBox checkBox, TextView tvHeader) {
        super(rootView, icon, name, checkBox, tvHeader);
        this.icon = icon;
        this.name = name;
        this.tvHeader = tvHeader;
    }

    public static ItemAllowedPickerContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // invoke returns Object; anything other than an ImageCheckItemBinding fails this cast with
        // ClassCastException.
        ImageCheckItemBinding binding = (ImageCheckItemBinding) ContactPickerBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
        // image becomes icon, title becomes name and subtitle becomes tvHeader; checkBox passes
        // through under its own name.
        return new ItemAllowedPickerContactBinding(binding.rootView, binding.image, binding.title, binding.checkBox, binding.subtitle);
    }
}
