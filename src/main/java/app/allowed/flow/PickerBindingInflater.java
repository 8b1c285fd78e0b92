/*
 * Builds the picker dialog's view binding by hand: it inflates the dialog layout, adds it to the
 * parent only when asked, then looks up the RecyclerView and the title bar and wraps them in
 * DialogAllowedPickerBinding. A missing view ends in a NullPointerException naming that view's
 * resource. INSTANCE is a shared reference with arity 3, one for each of inflate's parameters.
 */
package app.allowed.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.steve.focusios15.R;
import app.ui.binding.DialogAllowedPickerBinding;
import app.ui.binding.TitleBarBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to DialogAllowedPickerBinding.inflate, given to the base fragment as its binding
 * factory.
 */
public final class PickerBindingInflater
extends FunctionReferenceImpl
implements Function3 {
    public static final PickerBindingInflater INSTANCE = new PickerBindingInflater();

    public PickerBindingInflater() {
        super(3, DialogAllowedPickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/tornelia/databinding/DialogAllowedPickerBinding;", 0);
    }

    @Override
    public DialogAllowedPickerBinding invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing a null attach argument throws NullPointerException.
        boolean attachToRoot = (Boolean) attachArg;
        // Inflated unattached so the view is added at most once, by the check below.
        View view = layoutInflater.inflate(R.layout.dialog_allowed_picker, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        // id tracks the view looked up last, so the exception names the first required view that
        // is missing.
        int id = R.id.rv_allowed;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_allowed);
        if (recyclerView != null) {
            id = R.id.toolbar;
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The toolbar view is the root of its own nested TitleBarBinding.
                TitleBarBinding titleBar = TitleBarBinding.bind(toolbar);
                // The cast requires the layout root to be a LinearLayout.
                return new DialogAllowedPickerBinding((LinearLayout) view, recyclerView, titleBar);
            }
        }
        // getResourceName gives the id's full package:type/entry name, so the message shows which
        // view id was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
