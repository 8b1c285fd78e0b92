package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import e.b0.a;

/**
 * Holds a root LinearLayout and an included title bar; b() returns the root.
 */
public final class SettingsHeaderBinding implements a {
    public final LinearLayout rootView;

    public final TitleBarBinding titleBar;

    public SettingsHeaderBinding(LinearLayout rootView, TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public View b() {
        return rootView;
    }
}
