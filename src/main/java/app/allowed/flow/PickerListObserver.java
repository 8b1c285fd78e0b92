/*
 * Sends app results from the picker pipeline into the dialog's app adapter as a pair of lists.
 */
package app.allowed.flow;

import androidx.lifecycle.Observer;

import app.checkable.list.CheckableAdapter;

import java.util.List;

import kotlin.Pair;

public final class PickerListObserver
implements Observer {
    public final AllowedPickerDialog dialog;

    public PickerListObserver(AllowedPickerDialog allowedPickerDialog) {
        this.dialog = allowedPickerDialog;
    }

    @Override
    public final void onChanged(Object value) {
        Pair it = (Pair) value;
        // pickerAdapter is null until initView creates it, and emissions before that are skipped.
        CheckableAdapter checkableAdapter = this.dialog.pickerAdapter;
        if (checkableAdapter != null) {
            // First and second lists of the pair are passed to setItems in that order.
            checkableAdapter.setItems((List) it.getFirst(), (List) it.getSecond());
        }
    }
}
