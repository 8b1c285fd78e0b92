/*
 * Diff rules that let a ListAdapter of ResolveInfo entries update rows in place.
 */
package app.allowed.flow;

import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AppDiffCallbacks {
    public static final DiffUtil.ItemCallback<ResolveInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<ResolveInfo>(){

        @Override
        public boolean areContentsTheSame(ResolveInfo oldItem, ResolveInfo newItem) {
            // Compares the whole objects with equals, so any change that breaks equality rebinds
            // the row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ResolveInfo oldItem, ResolveInfo newItem) {
            // Identity is the package name, so two entries from one package count as the same
            // item.
            return Intrinsics.areEqual(oldItem.activityInfo.packageName, newItem.activityInfo.packageName);
        }
    };
}
