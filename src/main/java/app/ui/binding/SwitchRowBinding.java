package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import e.b0.a;

/**
 * Row with a SwitchCompat toggle and its title text under a LinearLayout root.
 */
public final class SwitchRowBinding implements a {
    public final LinearLayout rootView;

    public final SwitchCompat toggle;

    public final TextView title;

    public SwitchRowBinding(LinearLayout rootView, SwitchCompat toggle,
                             TextView title) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.title = title;
    }

    @Override
    public View b() {
        return rootView;
    }
}
