/*
 * FragmentActivity base that builds its content view from a view binding. The constructor stores
 * the inflater function. onCreate calls it with the activity's layout inflater, stores the result,
 * sets its root as the content view and then calls the subclass initViews. getBinding throws if it
 * is read before onCreate has assigned the binding, so subclasses must not use it earlier, for
 * example in field initializers.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends FragmentActivity {


    public final Function1<LayoutInflater, VB> bindingInflater;
    public VB binding;

    public ViewBindingActivity(Function1<? super LayoutInflater, ? extends VB> _binding) {
        super();
        Intrinsics.checkNotNullParameter(_binding, "_binding");
        bindingInflater = (Function1<LayoutInflater, VB>) _binding;
    }
    public abstract void initViews(Bundle savedInstance);

    public final VB getBinding() {
        VB binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        VB _binding = bindingInflater.invoke(getLayoutInflater());
        Intrinsics.checkNotNullParameter(_binding, "<set-?>");
        binding = _binding;
        setContentView(getBinding().getRoot());
        initViews(savedInstance);
    }
}
