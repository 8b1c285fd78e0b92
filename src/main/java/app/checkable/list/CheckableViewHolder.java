/*
 * Base holder for rows that carry a Checkable; every item view is wired to a CheckClickListener
 * that toggles getCheckable() and notifies listener.
 */
package app.checkable.list;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckableViewHolder extends RecyclerView.ViewHolder {

    public CheckableViewHolder(View itemView) {
        super(itemView);
        // The listener reads the holder only at click time, so getCheckable() must be ready by the
        // first click.
        itemView.setOnClickListener(new CheckClickListener(this));
    }

    // VARIABLES ===============================================================

    public OnItemCheckListener listener;


    //============================================================================ VARIABLES // -
    // ABSTRACT ================================================================

    public abstract Checkable getCheckable();


}
