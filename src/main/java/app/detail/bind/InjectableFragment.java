/*
 * Base fragment that wires Hilt injection into a view-binding fragment. On attach, injectIfNeeded
 * wraps the host context once and injects the DetailFragment through a lazily built
 * FragmentComponentManager; getContext and the layout inflater both hand out Hilt-wrapped
 * contexts, and default ViewModels come from Hilt's factory.
 */
package app.detail.bind;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.ui.detail.DetailFragment;

import app.binding.ViewBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager
{
    /**
     * Null until the first attach; getContext returns it, so a call before attach sees null.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    public boolean injected;
    
    public InjectableFragment(final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.componentLock = new Object();
        this.injected = false;
    }
    
    public final void injectIfNeeded() {
        // The wrapper is created only once, so a later attach skips both wrapping and injection;
        // the injected flag is a second guard against repeat injection.
        if (this.contextWrapper == null) {
            // super.getContext is used because this class's own getContext returns the still-null
            // wrapper.
            final Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector)this.generatedComponent()).inject((DetailFragment)this);
            }
        }
    }
    
    @Override
    public Context getContext() {
        return this.contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity: the volatile field and inner check yield
        // one manager even under concurrent calls.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an earlier attach wrapped a context from a different activity, since the stored
        // wrapper would still point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater from = super.onGetLayoutInflater(bundle);
        // Views created by this inflater receive a Hilt-wrapped context instead of the raw one.
        from = LayoutInflater.from(FragmentComponentManager.createContextWrapper(from, this));
        return from;
    }
}
