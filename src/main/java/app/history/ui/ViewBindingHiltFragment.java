/*
 * Base fragment that combines view binding with Hilt injection. Both onAttach overloads call
 * injectIfNeeded. On the first attach, it wraps the host context through FragmentComponentManager
 * and injects the fragment through its component. getContext then returns that wrapper.
 * onGetLayoutInflater wraps the inflater the same way, so views inflated by this fragment see the
 * fragment's component. The Activity overload checks that a repeated attach uses the same
 * activity, and the ViewModel factory is wrapped for Hilt.
 */
package app.history.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBindingFragment;

import com.github.tornelia.ui.history.HistoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.Preconditions;

public abstract class ViewBindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * volatile so that a thread seeing a non-null value also sees a fully built manager, which the
     * double-checked lock in generatedComponent depends on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until the first attach, and the guard that lets injectIfNeeded do its work only once
     * per instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before attach is called, so a later pass through injectIfNeeded cannot inject twice.
     */
    public boolean injected = false;

    public ViewBindingHiltFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after the base onAttach, so super.getContext already returns the host context that
        // will be wrapped.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context that can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once and injects this fragment on the first attach.
    public final void injectIfNeeded() {
        // Both onAttach overloads end here, and this null check makes the second call do nothing.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((HistoryFragmentComponent) generatedComponent()).attach((HistoryFragment) this);
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach rather than falling back to the base context.
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach to a different activity throws IllegalStateException, because the kept
        // wrapper and the injected fields belong to the first activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's fragment factory so that Hilt view models can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
