/*
 * Displays app history entries in a RecyclerView. Old and new lists are matched through the shared
 * callback in HistoryDiffCallbacks. Each row gets its own HistoryViewHolder. On bind, the row's
 * AppItem is passed to the holder's setItem. The holder's bindItem writes the app label, icon,
 * position and formatted time into the row view. Rows are inflated from item_history through one
 * shared factory instance.
 */
package app.history.ui;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.focus.model.ListItem;
import app.steve.focusios15.R;
import app.ui.binding.HistoryItemBinding;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import common.view.ViewsKt;

public final class HistoryAdapter extends ListAdapter {

    public HistoryAdapter() {
        // Rows are identified by package name and compared by full AppItem equality, so a newly
        // submitted list rebinds only rows whose item changed.
        super(HistoryDiffCallbacks.activityCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HistoryViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (HistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem reads from the most recently submitted list, so position must lie within that
        // list's current size.
        viewHolder.setItem(getItem(position));
    }


    /**
     * Holds the binding for one row, re-bound from the itemView that the base class inflated
     * through the factory.
     */
    public final class HistoryViewHolder extends BindingViewHolder<ListItem.AppItem, HistoryItemBinding> {
        public final HistoryItemBinding binding;

        public HistoryViewHolder(ViewGroup parent) {
            super(parent, HistoryItemBindingFactory.inflater);
            HistoryItemBinding viewBinding = HistoryItemBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(itemView)");
            binding = viewBinding;
        }

        @Override
        public void bindItem(ListItem.AppItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The PackageManager of the row's own context resolves both the label and the icon
            // from the item's appInfo at bind time.
            PackageManager packageManager = itemView.getContext().getPackageManager();
            String label = item.appInfo.loadLabel(packageManager).toString();
            // The ordinal of the item's position enum is passed as an int, so reordering that
            // enum's constants changes what each row receives.
            binding.rootView.setPosition(item.position.ordinal());
            binding.rootView.setTitle(label);
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(item.timeStamp);
            Intrinsics.checkNotNullExpressionValue(date, "getInstance().apply {\n                    timeInMillis = item.timeStamp\n                }");
            // The pattern puts 24-hour hours, minutes and seconds before day, month and four-digit
            // year, using the default time zone of the Calendar instance.
            binding.rootView.setSummary(ViewsKt.format(date, "HH:mm:ss dd/MM/yyyy"));
            binding.rootView.setIcon(item.appInfo.loadIcon(packageManager));
        }

        /**
         * Inflates item_history with attachToParent false, adds the view to parent by hand only
         * when asked, then wraps the view in a binding.
         */
        public final static class HistoryItemBindingFactory
                implements Function3<LayoutInflater, ViewGroup, Boolean, HistoryItemBinding> {
            public final static HistoryItemBindingFactory inflater = new HistoryItemBindingFactory();

            public HistoryItemBindingFactory() {
            }

            @Override
            public HistoryItemBinding invoke(LayoutInflater layoutInflater, ViewGroup parent, Boolean attachToParent) {
                Intrinsics.checkNotNullParameter(layoutInflater, "p0");
                View view = layoutInflater.inflate(R.layout.item_history, parent, false);
                // Unboxing this Boolean throws if a null is passed.
                if (attachToParent) {
                    parent.addView(view);
                }
                return HistoryItemBinding.bind(view);
            }
        }
    }
}
