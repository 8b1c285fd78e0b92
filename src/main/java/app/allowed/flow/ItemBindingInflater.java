package app.allowed.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.steve.focusios15.R;
import app.ui.binding.ItemAllowedAppBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to ItemAllowedAppBinding.inflate, used to build rows for ResolveInfoAdapter holders.
 */
public final class ItemBindingInflater
extends FunctionReferenceImpl
implements Function3<LayoutInflater, ViewGroup, Boolean, ItemAllowedAppBinding> {
    public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

    public ItemBindingInflater() {
        super(3, ItemAllowedAppBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/tornelia/databinding/ItemAllowedAppBinding;", 0);
    }

    @Override
    public final ItemAllowedAppBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToRoot) {
        // Inflated unattached and added only on request, so it is never attached twice. With
        // attachToRoot true, parent must be non-null.
        View view = inflater.inflate(R.layout.item_allowed_app, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return ItemAllowedAppBinding.bind(view);
    }
}
