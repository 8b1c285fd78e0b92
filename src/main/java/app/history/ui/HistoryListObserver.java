/*
 * Observer that pushes each new list of DataItem rows into the fragment's contactsAdapter. The
 * adapter's diff callback then works out which rows changed.
 */
package app.history.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.focus.model.ListItem;

import com.github.tornelia.ui.history.HistoryFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryListObserver implements Observer {
    public final HistoryFragment fragment;

    public HistoryListObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HistoryFragment fragment = this.fragment;
        List<ListItem.DataItem> dataItems = (List<ListItem.DataItem>) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListAdapter contactsAdapter = fragment.contactsAdapter;
        // When the fragment has no contacts adapter, the update is dropped rather than kept for
        // later, so the next list sent carries the state.
        if (contactsAdapter != null) {
            contactsAdapter.submitList(dataItems);
        }
    }
}
