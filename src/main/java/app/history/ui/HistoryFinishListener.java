/*
 * Click listener that closes the activity hosting a history fragment.
 */
package app.history.ui;

import android.app.Activity;
import android.view.View;

import com.github.tornelia.ui.history.HistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryFinishListener implements View.OnClickListener {
    public final HistoryFragment fragment;

    public HistoryFinishListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        HistoryFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached. A click at that point does
        // nothing instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }
}
