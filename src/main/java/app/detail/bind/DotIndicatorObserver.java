/*
 * Turns a list of (index, count) pairs into dot badges on the fragment's switch row: index 0
 * targets primaryItem, and any other index targets secondaryItem.
 */
package app.detail.bind;

import androidx.lifecycle.Observer;

import com.github.tornelia.ui.detail.DetailFragment;
import com.github.tornelia.widget.ItemSettings;

import app.ui.binding.ScrollFormBinding;
import kotlin.Pair;

import java.util.List;

public final class DotIndicatorObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final DetailFragment fragment = this.fragment;
        final Iterable list = (List)o;
        for (final Pair pair : (Iterable<Pair>)list) {
            final int intValue = ((Number)pair.getFirst()).intValue();
            boolean dot = false;
            ItemSettings item;
            // Any first value other than 0, negatives included, falls through to secondaryItem.
            if (intValue == 0) {
                item = ((ScrollFormBinding)fragment.getBinding()).switchRow.primaryItem;
                // A dot shows only for a strictly positive count, e.g. (0, 3) dots primaryItem
                // while (1, 0) clears secondaryItem.
                if (((Number)pair.getSecond()).longValue() > 0L) {
                    dot = true;
                }
            }
            else {
                item = ((ScrollFormBinding)fragment.getBinding()).switchRow.secondaryItem;
                if (((Number)pair.getSecond()).longValue() > 0L) {
                    dot = true;
                }
            }
            // If the list names the same item twice, the last pair decides its dot.
            item.setDot(dot);
        }
    }

    public DotIndicatorObserver(final DetailFragment fragment) {
        this.fragment = fragment;
    }
}
