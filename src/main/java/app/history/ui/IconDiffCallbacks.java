/*
 * Supplies the shared DiffUtil callback for contact history rows. Two rows are the same row when
 * their phone numbers match. Their contents are the same when the whole DataItem is equal.
 */
package app.history.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.focus.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class IconDiffCallbacks {
    public final static IconDiffCallback itemCallback = new IconDiffCallback();

    private static final class IconDiffCallback extends DiffUtil.ItemCallback<ListItem.DataItem> {

        @Override
        public boolean areContentsTheSame(ListItem.DataItem oldItem, ListItem.DataItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses DataItem's equals, so a content change means whatever that method compares.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ListItem.DataItem oldItem, ListItem.DataItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Entries with equal phone numbers are treated as one row that may move or change.
            // areEqual also counts two null numbers as equal.
            return Intrinsics.areEqual(oldItem.data.phoneNumber, newItem.data.phoneNumber);
        }
    }
}
