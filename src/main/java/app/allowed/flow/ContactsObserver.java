/*
 * Feeds contact results from the picker pipeline into the dialog's contact adapter.
 */
package app.allowed.flow;

import androidx.lifecycle.Observer;

import app.checkable.list.CheckableAdapter;

import java.util.List;

import kotlin.Pair;

public final class ContactsObserver
implements Observer {
    public final AllowedPickerDialog dialog;

    public ContactsObserver(AllowedPickerDialog allowedPickerDialog) {
        this.dialog = allowedPickerDialog;
    }

    @Override
    public final void onChanged(Object value) {
        // The pair's first and second lists go to setItems in that order.
        Pair it = (Pair) value;
        CheckableAdapter checkableAdapter = this.dialog.listAdapter;
        // listAdapter is null until initView runs; emissions before then are ignored.
        if (checkableAdapter != null) {
            checkableAdapter.setItems((List) it.getFirst(), (List) it.getSecond());
        }
    }
}
