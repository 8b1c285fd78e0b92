/*
 * Click handler for a contact row that hands the row's currently bound item to the adapter's
 * onItemRemove callback.
 */
package app.allowed.flow;

import android.view.View;

import app.binding.BindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class ContactPickerClickListener implements View.OnClickListener {

    public ContactPickerClickListener(
            AllowedPersonAdapter adapter, AllowedPersonAdapter.PersonViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        AllowedPersonAdapter adapter = this.adapter;
        // The bound item is fetched when the click happens, not when the listener is built, so a
        // recycled holder reports its new item.
        BindingViewHolder holder = this.viewHolder;
        ((Function1) adapter.onItemRemove).invoke(holder.boundItem);
    }

    public final AllowedPersonAdapter adapter;

    public final AllowedPersonAdapter.PersonViewHolder viewHolder;

}
