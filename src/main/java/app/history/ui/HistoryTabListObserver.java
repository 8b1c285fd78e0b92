/*
 * Observer that pushes each new list of AppItem rows into the fragment's appsAdapter. The
 * adapter's diff callback then works out which rows changed.
 */
package app.history.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.focus.model.ListItem;

import com.github.tornelia.ui.history.HistoryFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryTabListObserver implements Observer {
    public final HistoryFragment fragment;

    public HistoryTabListObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HistoryFragment fragment = this.fragment;
        List<ListItem.AppItem> entryItems = (List<ListItem.AppItem>) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListAdapter appsAdapter = fragment.appsAdapter;
        // When the fragment has no apps adapter, the update is dropped rather than kept for later,
        // so the next list sent carries the state.
        if (appsAdapter != null) {
            appsAdapter.submitList(entryItems);
        }
    }
}
