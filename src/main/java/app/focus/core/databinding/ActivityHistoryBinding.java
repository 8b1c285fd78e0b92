package app.focus.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps only a root LinearLayout, which b() returns.
 */
public final class ActivityHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityHistoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
