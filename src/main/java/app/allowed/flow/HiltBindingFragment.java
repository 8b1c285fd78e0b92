/*
 * Base for view-binding fragments that get their dependencies from a Hilt fragment component. On
 * attach it wraps the host context in a Hilt fragment context wrapper, stores it in
 * componentContext and then injects the fragment once, cast to AllowedNotificationsFragment.
 * getContext and the layout inflater both expose wrapped contexts, so views and lookups reach the
 * component. The fragment component manager is built lazily under a lock, and view models come
 * from Hilt's fragment factory.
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

import com.github.tornelia.ui.allowed.AllowedNotificationsFragment;

import app.binding.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class HiltBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * getContext returns this field, so it gives null before the first attach.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManagerFragment;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> factory) {
        super(factory);
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        // Must run after super.onAttach, so super.getContext returns the host context; once the
        // wrapper exists later calls do nothing, and the injected flag guards the injection
        // itself.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((AllowedNotificationsFragmentInjector) generatedComponent()).injectAllowedNotificationsFragment((AllowedNotificationsFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads call injectIfNeeded; when the framework calls both on one
        // attach, the componentContext check keeps the second call from repeating work.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to the activity passed now; a fragment
        // reattached to a different activity fails checkState with IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped again, so views inflated by this fragment get a context tied to
        // the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as in the activity base: volatile fast path, then a second
        // check under componentLock.
        if (this.componentManagerFragment == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerFragment == null) {
                    this.componentManagerFragment = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerFragment.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
