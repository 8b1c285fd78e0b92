/*
 * Holds a LinearLayout row with a SwitchCompat toggle and one TextView, which is exposed under two
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final SwitchCompat toggle;

    public final TextView title;

    public final TextView tvStatus;

    public SwitchRowBinding(LinearLayout rootView, SwitchCompat toggle,
                             TextView title) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.title = title;
        // tvStatus holds the same TextView as title.
        this.tvStatus = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
