/*
 * Typed binding for activity_history whose only field is the LinearLayout root held by
 * SimpleRowBinding.
 */
package app.focus.core.databinding;

import android.widget.LinearLayout;
import app.ui.binding.SimpleRowBinding;

/**
 * The activity_history binding, in the shape of SimpleRowBinding.
 */
public final class ActivityHistoryBinding extends SimpleRowBinding {
    public ActivityHistoryBinding(LinearLayout rootView) {
        super(rootView);
    }
}
