/*
 * DialogFragment base that ties a view binding to the fragment's views. onCreateView inflates
 * through the supplied factory without attaching to the container, stores the result in the
 * AutoClearedValue and returns its root. onViewCreated then hands control to initView. onCreate
 * makes the fragment cancelable, and also its dialog when one already exists.
 */
package app.binding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.tornelia.extension.AutoClearedValue;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Dialog base that inflates its binding in onCreateView and keeps it in an AutoClearedValue.
 */
public abstract class ViewBindingDialog<VB extends ViewBinding> extends DialogFragment {

    /**
     * Kotlin property reference passed to AutoClearedValue.getValue, which takes the delegated
     * property as its second argument.
     */
    public static final kotlin.reflect.KProperty<Object>[] PROPERTIES = new kotlin.reflect.KProperty[]{new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ViewBindingDialog.class), "binding", "getBinding()Landroidx/viewbinding/ViewBinding;")};
    public final AutoClearedValue binding;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;


    public ViewBindingDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) callback;
        Intrinsics.checkNotNullParameter(this, "<this>");
        binding = new AutoClearedValue<>(this);
    }

    /**
     * Reads the stored value through AutoClearedValue; until onCreateView has run, nothing has
     * been stored.
     */
    public final VB getBinding() {
        return (VB) binding.getValue(this, PROPERTIES[0]);
    }

    public abstract void initView(View v, Bundle saveInstance);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the fragment framework, which adds the returned root
        // to the container itself.
        VB _binding = bindingInflater.invoke(inflater, container, false);
        Intrinsics.checkNotNullParameter(_binding, "<set-?>");
        binding.value = _binding;
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView has stored the binding, so initView can call getBinding.
        initView(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // getDialog can still be null during onCreate, hence the check; the fragment-level flag
        // set above covers a dialog built later.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
    }
}
