/*
 * Base for view-binding fragments that sets up Hilt injection. The first attach builds a context
 * wrapper and calls bind on the fragment component, which is created lazily under a lock, passing
 * this fragment cast to FocusFragment. getContext and onGetLayoutInflater both go through that
 * wrapper, and Hilt's fragment factory wraps the default view-model factory. Injection must run in
 * onAttach before the context is needed, because getContext returns null until then.
 */
package app.focus.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.tornelia.ui.focus.FocusFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.binding.ViewBindingFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until the first injectIfNeeded call, and getContext returns exactly this field.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before bind is called so that bind runs at most once per instance.
     */
    public boolean injected = false;

    public BaseBindingFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Inject dependencies.
     *
     * @see #onAttach(Activity)
     * @see #onAttach(Context)
     */
    public final void injectIfNeeded() {
        // Only the first call does any work; later attaches keep the existing wrapper and skip
        // injection.
        if (contextWrapper == null) {
            // super.getContext gives the raw host context, because this class's own getContext
            // override returns the wrapper instead.
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // The cast below needs the component to be a FocusFragmentBinder and this instance
                // to be a FocusFragment, or a ClassCastException is thrown.
                injected = true;
                ((FocusFragmentBinder) generatedComponent()).bind((FocusFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails here with IllegalStateException, because
        // the wrapper built for the first activity would otherwise be kept.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns the injected wrapper rather than the host context, so the result is null before
        // onAttach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated for this fragment resolve their
        // dependencies through the fragment component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
