/*
 * Binds a view that is itself an ItemSettings. bind() rejects null and then casts the view
 * directly.
 */
package app.ui.binding;

import android.view.View;

import com.github.tornelia.widget.ItemSettings;

import androidx.viewbinding.ViewBinding;

public class SettingsItemBinding implements ViewBinding {
    public final ItemSettings rootView;

    public SettingsItemBinding(ItemSettings rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SettingsItemBinding bind(View rootView) {
        // Fails early with the message "rootView" instead of failing inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an ItemSettings.
        return new SettingsItemBinding((ItemSettings) rootView);
    }
}
