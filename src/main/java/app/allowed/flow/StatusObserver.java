/*
 * Shows the chosen "also allow" option as the status text of the settings item.
 */
package app.allowed.flow;

import androidx.lifecycle.Observer;

import app.focus.model.AlsoAllowOption;
import app.ui.binding.SettingsScreenBinding;

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

public final class StatusObserver
implements Observer {
    public final AllowedNotificationsFragment fragment;

    public StatusObserver(AllowedNotificationsFragment allowedNotificationsFragment) {
        this.fragment = allowedNotificationsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Integer from 0 up to one less than the number of
        // AlsoAllowOption values. A null value fails on unboxing, and an out-of-range index
        // throws.
        Integer index = (Integer) value;
        ((SettingsScreenBinding)this.fragment.getBinding()).settingsItem.setStatus(this.fragment.getString(AlsoAllowOption.values()[index.intValue()].text));
    }
}
