package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root LinearLayout and an included title bar; getRoot() returns the root.
 */
public class SettingsHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TitleBarBinding titleBar;

    public SettingsHeaderBinding(LinearLayout rootView, TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
