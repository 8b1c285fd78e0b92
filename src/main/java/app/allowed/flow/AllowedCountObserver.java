/*
 * Keeps the allowed-notifications screen in step with a pair of (tab index, item count) from a
 * LiveData-style observer. The tab index picks the title, the add-button label and which of the
 * fragment's two adapters the shared RecyclerView shows. The count fills the "Remove All" label
 * and decides whether the divider shows. The index is also stored on the fragment, so
 * TabClickListener later emits the tab that is on screen.
 */
package app.allowed.flow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SettingsScreenBinding;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

import kotlin.Pair;
import common.view.ViewsKt;

public final class AllowedCountObserver
implements Observer {
    public final AllowedNotificationsFragment fragment;

    public AllowedCountObserver(AllowedNotificationsFragment allowedNotificationsFragment) {
        this.fragment = allowedNotificationsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        AllowedNotificationsFragment fragment = this.fragment;
        // The value must be a Pair of two Numbers: first the tab index, then the count of items in
        // that tab.
        Pair it = (Pair) value;
        int n = ((Number) it.getFirst()).intValue();
        // Stored before the views change, so a "Remove All" tap acts on the tab being shown.
        fragment.tabIndex = n;
        TextView tv = ((SettingsScreenBinding)fragment.getBinding()).tv;
        RecyclerView recyclerView;
        ListAdapter listAdapter;
        // Only 0 selects people; every other index, including unexpected ones such as 2, falls
        // through to the apps branch.
        if (n == 0) {
            ViewsKt.bindText(tv, "Allowed People");
            TextView tvAdd = ((SettingsScreenBinding)fragment.getBinding()).tvAdd;
            ViewsKt.bindText(tvAdd, "Add Person");
            recyclerView = ((SettingsScreenBinding)fragment.getBinding()).recyclerView;
            listAdapter = fragment.contactsAdapter;
        } else {
            ViewsKt.bindText(tv, "Allowed Apps");
            TextView tvAdd2 = ((SettingsScreenBinding)fragment.getBinding()).tvAdd;
            ViewsKt.bindText(tvAdd2, "Add App");
            recyclerView = ((SettingsScreenBinding)fragment.getBinding()).recyclerView;
            listAdapter = fragment.appsAdapter;
        }
        // Both tabs share one RecyclerView, so switching tabs swaps the adapter instead of the
        // list view.
        recyclerView.setAdapter(listAdapter);
        TextView tv1 = ((SettingsScreenBinding)fragment.getBinding()).tv1;
        // tv1 and viewAlso test exact values, so an index of 2 would show apps with both of them
        // hidden.
        ViewsKt.setVisible(tv1, n == 1);
        LinearLayout viewAlso = ((SettingsScreenBinding)fragment.getBinding()).viewAlso;
        ViewsKt.setVisible(viewAlso, n == 0);
        TextView tvRemoveAll = ((SettingsScreenBinding)fragment.getBinding()).tvRemoveAll;
        // For example, a pair of (1, 3) gives "Remove All (3)".
        ViewsKt.bindText(tvRemoveAll, "Remove All (" + ((Number) it.getSecond()).intValue() + ")");
        View line = ((SettingsScreenBinding)fragment.getBinding()).line;
        // The divider line is hidden when the count is 0 or negative.
        ViewsKt.setVisible(line, ((Number) it.getSecond()).intValue() > 0);
    }
}
