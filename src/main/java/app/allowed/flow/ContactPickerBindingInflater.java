/*
 * Builds one row of the contact picker by inflating its layout, attaching it to the parent if
 * asked, and binding its icon, name, check box and header into an ImageCheckItemBinding. The
 * shared INSTANCE can be passed anywhere a function of inflater, parent and attach flag that
 * returns a binding is expected. Any required child that cannot be found ends the call with an
 * exception naming that child's resource.
 */
package app.allowed.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.steve.focusios15.R;
import app.ui.binding.ImageCheckItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContactPickerBindingInflater
        extends FunctionReferenceImpl implements Function3 {

    public static final ContactPickerBindingInflater INSTANCE = new ContactPickerBindingInflater();

    public ContactPickerBindingInflater() {
        super(3, ImageCheckItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/sampledev/databinding/ItemAllowedPickerContactBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing false keeps the inflated row as the return value instead of the parent, which
        // the binding requires as its LinearLayout root. Attaching, if requested, is done
        // separately.
        final View inflate = inflater.inflate(R.layout.item_allowed_picker_contact, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Each lookup first stores its id, so the error after the checks reports exactly the child
        // that failed. If radio_btn is absent, the lookups stop there and the message names
        // radio_btn.
        int id = R.id.icon;
        final ImageView icon = inflate.findViewById(id);
        if (icon != null) {
            id = R.id.name;
            final TextView name = inflate.findViewById(id);
            if (name != null) {
                id = R.id.radio_btn;
                final AppCompatCheckBox radioBtn = inflate.findViewById(id);
                if (radioBtn != null) {
                    id = R.id.tv_header;
                    final TextView headerView = inflate.findViewById(id);
                    if (headerView != null) {
                        return new ImageCheckItemBinding((LinearLayout) inflate, icon, name, radioBtn, headerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

}
