/*
 * Gives a view-binding dialog its Hilt setup: it wraps the attach context, builds the fragment
 * component on demand and, on the first attach, hands the dialog to the component's
 * PickerReadyListener. Both onAttach overloads go through injectOnce, which acts only while
 * contextWrapper is null, so later attaches do not inject again. Layout inflation and the default
 * ViewModel factory are routed through Hilt so that views and view models can reach the component.
 */
package app.allowed.flow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBindingDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

/**
 * Combines Hilt injection with {@link ViewBindingDialog}.
 */
public abstract class BaseBindingHiltFragment<VB extends ViewBinding> extends ViewBindingDialog<VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; getContext returns this field, so the fragment reports no
     * context before it is attached.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectOnce() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // This second guard limits the listener call to one per instance even if
            // contextWrapper is later set back to null.
            if (!injected) {
                injected = true;
                ((PickerReadyListener) generatedComponent()).onPickerReady((AllowedPickerDialog) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a reattach to an activity other than the one behind the stored wrapper; the
        // first attach always passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseBindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> creator) {
        super(creator);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
