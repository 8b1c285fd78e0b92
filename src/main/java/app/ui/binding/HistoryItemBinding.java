/*
 * Wraps an item_history root in the SettingsItemBinding shape: bind lets SettingsItemBinding.bind
 * take the view, then rewraps the ItemSettings root it returns.
 */
package app.ui.binding;

import android.view.View;
import com.github.tornelia.widget.ItemSettings;

/**
 * The item_history binding, in the shape of SettingsItemBinding.
 */
public final class HistoryItemBinding extends SettingsItemBinding {
    public HistoryItemBinding(ItemSettings rootView) {
        super(rootView);
    }

    public static HistoryItemBinding bind(View rootView) {
        return new HistoryItemBinding(SettingsItemBinding.bind(rootView).rootView);
    }
}
