package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import e.b0.a;

/**
 * Only rootView is stored, and b() returns it.
 */
public final class SettingsRowBinding implements a {
    public final LinearLayout rootView;

    public SettingsRowBinding(LinearLayout rootView, TitleBarBinding titleBar) {
        this.rootView = rootView;
    }

    @Override
    public View b() {
        return rootView;
    }
}
