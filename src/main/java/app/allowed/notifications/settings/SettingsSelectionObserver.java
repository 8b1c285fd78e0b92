/*
 * Observer that SettingsFragment registers on its selection state; each change walks the
 * fragment's item list and sets the checked state of every item.
 */
package app.allowed.notifications.settings;

import androidx.lifecycle.Observer;

import com.github.tornelia.widget.ItemSettings;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Checks only the item whose position matches the selected index.
 */
public final class SettingsSelectionObserver implements Observer {
    public final SettingsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        SettingsFragment owner = fragment;
        Integer selected = (Integer) value;
        int marker = SettingsFragment.MARKER;
        Iterator<ItemSettings> iterator = owner.itemSettings.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // Guards the position counter against int overflow in lists longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((ItemSettings) item).setChecked(selected != null && index == selected.intValue());
            index = nextIndex;
        }
    }

    public SettingsSelectionObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
