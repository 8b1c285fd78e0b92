/*
 * Wraps a LinearLayout row, and ViewBinding callers get that row from getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Only rootView is stored, and getRoot() returns it.
 */
public final class SettingsRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public SettingsRowBinding(LinearLayout rootView, TitleBarBinding titleBar) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
