package app.binding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.tornelia.extension.AutoClearedValue;

import e.o.b.l_2;

import j.o.b.q;
import j.o.c.k_2;
import j.o.c.n_2;
import j.o.c.x;

/**
 * Dialog base that inflates its binding in V and keeps it in an AutoClearedValue.
 */
public abstract class ViewBindingDialog<VB extends e.b0.a> extends l_2 {

    /**
     * Property descriptor passed to AutoClearedValue.getValue; index 0 is the binding property.
     */
    public static final j.s.g_2<Object>[] PROPERTIES = new j.s.g_2[]{new n_2(x.a(ViewBindingDialog.class), "binding", "getBinding()Landroidx/viewbinding/ViewBinding;")};
    public final AutoClearedValue binding;
    public final q<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;


    public ViewBindingDialog(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> callback) {
        super();
        k_2.e(callback, "callback");
        bindingInflater = (q<LayoutInflater, ViewGroup, Boolean, VB>) callback;
        k_2.e(this, "<this>");
        binding = new AutoClearedValue<>(this);
    }

    public final VB getBinding() {
        return (VB) binding.getValue(this, PROPERTIES[0]);
    }

    public abstract void initView(View v, Bundle saveInstance);

    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");
        // Passing false leaves attaching to the caller; the root view is returned instead.
        VB _binding = bindingInflater.l(inflater, container, false);
        k_2.e(_binding, "<set-?>");
        // Stored before getBinding reads it back on the next line.
        binding.value = _binding;
        return getBinding().b();
    }

    @Override
    public void l0(View view, Bundle savedInstanceState) {
        k_2.e(view, "view");
        // Runs after V has stored the binding, so initView can call getBinding.
        initView(view, savedInstanceState);
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        q0 = true;
        final Dialog dialog = v0_2;
        // Cancelable is set only when a dialog already exists at this point.
        if (dialog != null) {
            dialog.setCancelable(true);
        }
    }
}
