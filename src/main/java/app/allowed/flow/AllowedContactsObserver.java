package app.allowed.flow;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

import java.util.List;

public final class AllowedContactsObserver implements e.r.f0 {

    public AllowedContactsObserver(AllowedNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        AllowedNotificationsFragment fragment = this.fragment;
        List list = (List) value;
        e.u.c.v adapter = fragment.adapter;
        // A list that arrives before the adapter exists is dropped, not kept for later.
        if (adapter != null) {
            adapter.g(list);
        }
    }

    public final AllowedNotificationsFragment fragment;

}
