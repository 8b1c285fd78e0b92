/*
 * Typed binding for item_allowed_person that reuses ImageNameItemBinding's view lookup and fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ImageNameItemBinding;

/**
 * The item_allowed_person binding, in the shape of ImageNameItemBinding.
 */
public final class ItemAllowedPersonBinding extends ImageNameItemBinding {
    public ItemAllowedPersonBinding(ConstraintLayout rootView, ImageView icon, TextView name) {
        super(rootView, icon, name);
    }

    public static ItemAllowedPersonBinding bind(View rootView) {
        ImageNameItemBinding binding = ImageNameItemBinding.bind(rootView);
        // Copies the generic binding's root, icon and name into the typed object, so both bindings
        // refer to the same views.
        return new ItemAllowedPersonBinding(binding.rootView, binding.icon, binding.name);
    }
}
