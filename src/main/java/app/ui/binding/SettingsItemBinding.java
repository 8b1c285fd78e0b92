package app.ui.binding;

import android.view.View;

import com.github.tornelia.widget.ItemSettings;

import e.b0.a;

public final class SettingsItemBinding implements a {
    public final ItemSettings rootView;

    public SettingsItemBinding(ItemSettings rootView) {
        this.rootView = rootView;
    }

    @Override
    public View b() {
        return rootView;
    }

    /**
     * Null throws NullPointerException with message rootView; a root that is not ItemSettings
     * throws ClassCastException.
     */
    public static SettingsItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SettingsItemBinding((ItemSettings) rootView);
    }
}
