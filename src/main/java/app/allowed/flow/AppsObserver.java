/*
 * Forwards each emitted list of allowed apps to the fragment's app adapter.
 */
package app.allowed.flow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

import java.util.List;

public final class AppsObserver
implements Observer {
    public final AllowedNotificationsFragment fragment;

    public AppsObserver(AllowedNotificationsFragment allowedNotificationsFragment) {
        this.fragment = allowedNotificationsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a List; ListAdapter diffs it against the current list.
        List apps = (List) value;
        ListAdapter listAdapter = this.fragment.appsAdapter;
        // The adapter may be null if it has not been created yet; in that case the update is
        // dropped instead of throwing.
        if (listAdapter != null) {
            listAdapter.submitList(apps);
        }
    }
}
