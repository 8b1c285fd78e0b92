/*
 * Base for view-binding activities that get their dependencies from a Hilt activity component. The
 * constructor registers an ActivityInjectListener, so injection happens when the context becomes
 * available during onCreate, before subclass code uses injected fields. The component manager is
 * created lazily on the first generatedComponent call, and view models use Hilt's activity factory
 * wrapped around the default one.
 */
package app.allowed.flow;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function1;

public abstract class HiltBindingActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjectListener, so injection runs once per instance.
     */
    public boolean injected = false;

    public HiltBindingActivity(Function1<? super LayoutInflater, ? extends VB> viewBindingFactory) {
        super(viewBindingFactory);
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped rather than replaced, so Hilt's factory has it to
        // delegate to.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
