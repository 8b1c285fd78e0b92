/*
 * Fragment base that inflates a view binding for each view it creates and keeps it in an
 * AutoClearedValue tied to this fragment. onCreateView runs the supplied factory without attaching
 * to the container, stores the binding and returns its root. onViewCreated then calls the subclass
 * initView. getScreenTitle returns an empty string unless a subclass overrides it.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.tornelia.extension.AutoClearedValue;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment base that inflates its binding in onCreateView and keeps it in an AutoClearedValue.
 */
public abstract class ViewBindingFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Property reference handed to AutoClearedValue.getValue as the delegated property it reads.
     */
    public static final kotlin.reflect.KProperty<Object>[] PROPERTIES = new kotlin.reflect.KProperty[]{new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ViewBindingFragment.class), "binding", "getBinding()Landroidx/viewbinding/ViewBinding;")};
    private final AutoClearedValue binding;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;


    public ViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> _binding) {
        super();
        Intrinsics.checkNotNullParameter(_binding, "_binding");
        bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) _binding;
        Intrinsics.checkNotNullParameter(this, "<this>");
        binding = new AutoClearedValue<>(this);
    }

    /**
     * Returns whatever onCreateView last stored, read through AutoClearedValue.
     */
    public final VB getBinding() {
        return (VB) binding.getValue(this, PROPERTIES[0]);
    }

    public abstract void initView(View v,Bundle savedInstance);

    /**
     * Default empty title; subclasses override it to supply their own.
     */
    public String getScreenTitle() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        VB _binding = bindingInflater.invoke(inflater, container, false);
        Intrinsics.checkNotNullParameter(_binding, "<set-?>");
        binding.value = _binding;
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView has stored the binding, so initView can call getBinding.
        initView(view,savedInstanceState);
    }
}
