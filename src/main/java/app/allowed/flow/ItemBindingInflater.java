/*
 * Kotlin-style function reference that inflates the allowed-app row layout and returns its view
 * binding.
 */
package app.allowed.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.steve.focusios15.R;
import app.ui.binding.ItemAllowedAppBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemBindingInflater
extends FunctionReferenceImpl
implements Function3 {
    public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

    public ItemBindingInflater() {
        // Arity 3 matches the (LayoutInflater, ViewGroup, Boolean) arguments that invoke casts
        // below.
        super(3, ItemAllowedAppBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/tornelia/databinding/ItemAllowedAppBinding;", 0);
    }

    @Override
    public final ItemAllowedAppBinding invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToRoot = (Boolean) attachArg;
        // Always inflates with attach false so the parent's layout params are applied without
        // attaching. It then attaches by hand below when asked, and the inflated row view is bound
        // either way.
        View view = inflater.inflate(R.layout.item_allowed_app, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return ItemAllowedAppBinding.bind(view);
    }
}
