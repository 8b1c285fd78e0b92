package app.checkable.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one checked flag per item position in checkedState, and every holder in bindHolder() takes its flag
 * from there.
 */
public abstract class CheckableAdapter<T, VH extends CheckableViewHolder> extends RecyclerView.Adapter<VH>
        implements OnItemCheckListener {

    // VARIABLES ===============================================================

    public List<? extends T> items = new ArrayList<>();
    public CheckedState<T> checkedState;


    //============================================================================ VARIABLES //
    // OnItemCheckListener =====================================================

    @Override
    public void onItemChecked(View view, boolean checked, int position) {
        // Before setItems, checkedState is null and the click is ignored. A position at or past
        // the array length throws ArrayIndexOutOfBoundsException here, unlike in bindHolder().
        if (checkedState != null) {
            if (checked) {
                checkedState.checked[position] = true;
            } else {
                checkedState.checked[position] = false;
            }
        }
    }


    //===================================================== OnItemCheckListener //
    // OVERRIDE IMPLEMENTATION =================================================

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Registering the adapter as each holder's listener is what lets item clicks update
        // checkedState.
        VH viewHolder = createHolder(viewGroup, position);
        viewHolder.listener = this;
        return viewHolder;
    }

    public void bindHolder(VH holder, int position) {
        boolean checked = false;
        if (checkedState != null) {
            try {
                checked = checkedState.checked[position];
            } catch (Exception e) {
                // a position outside the checked state stays unchecked
            }
        }
        // The checked state is always set, never left as it was, so a holder reused for another
        // position does not keep an earlier item's check.
        holder.getCheckable().setChecked(checked);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    //============================================= OVERRIDE IMPLEMENTATION // --
    // PUBLIC IMPLEMENTATION ===================================================

    public final void setItems(List<? extends T> items, List<Integer> initialChecked) {
        // New items also reset every flag to initialChecked, so earlier checks are dropped.
        this.items = items;
        checkedState = new CheckedState<>(items, initialChecked);
        notifyDataSetChanged();
    }


    //=================================================== PUBLIC IMPLEMENTATION // -
    // ABSTRACT ====================================================================

    public abstract VH createHolder(ViewGroup viewGroup, int position);


    //================================================================== ABSTRACT // -

}
