/*
 * Base activity that wires Hilt injection into a view-binding activity: it lazily creates one
 * ActivityComponentManager, registers ActivityInjectListener so injection runs once a context
 * arrives, and routes default ViewModel creation through Hilt's factory.
 */
package app.detail.bind;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function1;

public abstract class InjectableActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManager
{
    public volatile ActivityComponentManager component;
    public final Object componentLock;
    /**
     * Read and set by ActivityInjectListener to keep injection to one run per instance.
     */
    public boolean injected;
    
    public InjectableActivity(final Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjectListener(this));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside stops two threads from each building a manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
