/*
 * On each click, calls the item's onItemClicked callback with the item's tag, or with the string
 * "Undefine" when the tag is null; when there is no callback the click does nothing.
 */
package app.widget.click;

import android.view.View;

import com.github.tornelia.widget.ItemSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSettingsClickListener implements View.OnClickListener {
    public final ItemSettings item;

    public ItemSettingsClickListener(ItemSettings item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ItemSettings item = this.item;
        // The callback is read at click time, so one set after this listener is attached still
        // fires.
        Function1<Object, Unit> onItemClicked = item.getOnItemClicked();
        if (onItemClicked != null) {
            Object tag = item.getTag();
            onItemClicked.invoke(tag == null ? "Undefine" : tag);
        }
    }
}
