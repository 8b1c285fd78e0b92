/*
 * Gives item_allowed_app rows their own binding type while reusing IconNameItemBinding's lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The item_allowed_app binding, in the shape of IconNameItemBinding.
 */
public final class ItemAllowedAppBinding extends IconNameItemBinding {
    public ItemAllowedAppBinding(ConstraintLayout rootView, RoundedImageView icon, TextView name) {
        super(rootView, icon, name);
    }

    public static ItemAllowedAppBinding bind(View rootView) {
        // IconNameItemBinding.bind does the view lookups; its root, icon and name are handed on as
        // found, and this method adds no checks of its own.
        IconNameItemBinding binding = IconNameItemBinding.bind(rootView);
        return new ItemAllowedAppBinding(binding.rootView, binding.icon, binding.name);
    }
}
