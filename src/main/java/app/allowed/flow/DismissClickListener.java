/*
 * Closes the picker dialog when the title bar's right button is tapped.
 */
package app.allowed.flow;

import android.view.View;

public final class DismissClickListener
implements View.OnClickListener {
    public final AllowedPickerDialog dialog;

    public DismissClickListener(AllowedPickerDialog allowedPickerDialog) {
        this.dialog = allowedPickerDialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
