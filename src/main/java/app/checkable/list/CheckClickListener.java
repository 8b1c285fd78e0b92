/*
 * On a click, toggles the holder's Checkable and, when a listener is set, reports the new state
 * and the holder's binding adapter position.
 */
package app.checkable.list;

import android.view.View;

public final class CheckClickListener implements View.OnClickListener {
    public final CheckableViewHolder holder;

    public CheckClickListener(CheckableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CheckableViewHolder holder = this.holder;
        // The toggle runs first, so isChecked below reads the state after the click.
        holder.getCheckable().toggle();
        OnItemCheckListener listener = holder.listener;
        if (listener != null) {
            listener.onItemChecked(view, holder.getCheckable().isChecked(), holder.getBindingAdapterPosition());
        }
    }
}
