/*
 * Typed binding for dialog_allowed_picker that keeps the root, list and title bar in
 * RecyclerListBinding's fields unchanged.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The dialog_allowed_picker binding, in the shape of RecyclerListBinding.
 */
public final class DialogAllowedPickerBinding extends RecyclerListBinding {
    public DialogAllowedPickerBinding(LinearLayout rootView, RecyclerView recyclerView, TitleBarBinding titleBar) {
        super(rootView, recyclerView, titleBar);
    }
}
