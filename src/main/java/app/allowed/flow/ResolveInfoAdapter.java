/*
 * RecyclerView list adapter for installed-app entries, diffed by package name. Each row shows the
 * app's label and icon, loaded from the PackageManager whenever it is bound. Row taps go through
 * AppPickerClickListener, which receives this adapter and the holder, and the adapter keeps the
 * removal callback it was built with.
 */
package app.allowed.flow;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.BindingViewHolder;
import app.ui.binding.ItemAllowedAppBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import common.view.ViewsKt;

public class ResolveInfoAdapter
extends ListAdapter<ResolveInfo, ResolveInfoAdapter.AppViewHolder> {
    public final Function1<ResolveInfo, Unit> onItemRemove;

    public ResolveInfoAdapter(Function1<? super ResolveInfo, Unit> function1) {
        super(AppDiffCallbacks.DIFF_CALLBACK);
        // The unchecked cast narrows the wildcard type; the callback only ever receives
        // ResolveInfo items.
        this.onItemRemove = (Function1<ResolveInfo, Unit>) function1;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AppViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(AppViewHolder appViewHolder, int position) {
        // Reads from getCurrentList, the list last accepted by submitList, so the position always
        // matches the diffed list.
        appViewHolder.setItem(this.getCurrentList().get(position));
    }

    public final class AppViewHolder
    extends BindingViewHolder {
        public final ItemAllowedAppBinding binding;

        @Override
        public void bindItem(Object item) {
            ResolveInfo resolveInfo = (ResolveInfo) item;
            // Label and icon are looked up on every bind rather than cached, so each rebind
            // queries the PackageManager again.
            PackageManager pm = this.itemView.getContext().getPackageManager();
            String name = resolveInfo.loadLabel(pm).toString();
            ViewsKt.loadDrawable(binding.icon, resolveInfo.loadIcon(pm));
            ViewsKt.bindText(binding.name, name);
        }

        public AppViewHolder(ViewGroup parent) {
            // The base class inflates the row through ItemBindingInflater; binding itemView again
            // gives typed access to the same views.
            super(parent, ItemBindingInflater.INSTANCE);
            this.binding = ItemAllowedAppBinding.bind(this.itemView);
            this.itemView.setOnClickListener(new AppPickerClickListener(ResolveInfoAdapter.this, this));
        }
    }
}
