/*
 * Supplies the shared DiffUtil callback that the app history list uses to match rows. Two rows are
 * the same row when their package names match. Their contents are the same when the whole AppItem
 * is equal.
 */
package app.history.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.focus.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallbacks {
    public final static ActivityDiffCallback activityCallback = new ActivityDiffCallback();

    private static final class ActivityDiffCallback extends DiffUtil.ItemCallback<ListItem.AppItem> {

        @Override
        public boolean areContentsTheSame(ListItem.AppItem oldItem, ListItem.AppItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses AppItem's equals, so a content change means whatever that method compares. The
            // adapter rebinds a row only when this returns false.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Items are the same app when their package names match.
        @Override
        public boolean areItemsTheSame(ListItem.AppItem oldItem, ListItem.AppItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // areEqual also treats two null package names as equal.
            return Intrinsics.areEqual(oldItem.appInfo.activityInfo.packageName,
                    newItem.appInfo.activityInfo.packageName);
        }
    }
}
