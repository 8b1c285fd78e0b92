package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import e.b0.a;

/**
 * Wraps only a root LinearLayout, which b() returns.
 */
public final class SimpleRowBinding implements a {
    public final LinearLayout rootView;

    public SimpleRowBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View b() {
        return rootView;
    }
}
