package app.allowed.flow;

import android.view.View;

import app.binding.BindingViewHolder;

import j.o.b.l_2;

public final class AppPickerClickListener implements View.OnClickListener {

    public AppPickerClickListener(ResolveInfoAdapter adapter, ResolveInfoAdapter.AppViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ResolveInfoAdapter adapter = this.adapter;
        // The item is read from the holder at click time, so a recycled holder reports the item it
        // is bound to now.
        BindingViewHolder holder = this.viewHolder;
        ((l_2) adapter.onItemClick).o(holder.boundItem);
    }

    public final ResolveInfoAdapter adapter;

    public final ResolveInfoAdapter.AppViewHolder viewHolder;

}
