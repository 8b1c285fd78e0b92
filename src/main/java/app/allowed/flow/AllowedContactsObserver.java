/*
 * Feeds each observed list into the fragment's contacts adapter, so the adapter can show the new
 * items.
 */
package app.allowed.flow;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

import java.util.List;

public final class AllowedContactsObserver implements androidx.lifecycle.Observer {

    public AllowedContactsObserver(AllowedNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        AllowedNotificationsFragment fragment = this.fragment;
        List list = (List) value;
        androidx.recyclerview.widget.ListAdapter adapter = fragment.contactsAdapter;
        // The adapter may not be set yet, and a list that arrives before it is set is dropped
        // rather than queued.
        if (adapter != null) {
            adapter.submitList(list);
        }
    }

    public final AllowedNotificationsFragment fragment;

}
