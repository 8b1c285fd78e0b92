/*
 * Base activity that combines view binding with Hilt injection. The constructor registers an
 * injector that runs once the context becomes available. That injector calls generatedComponent,
 * which creates the ActivityComponentManager on first use. It injects the activity once, tracked
 * by the injected flag. The default ViewModel factory is wrapped by Hilt's activity factory so
 * that Hilt view models can be created here.
 */
package app.history.ui;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function1;

public abstract class ViewBindingHiltActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManager {
    /**
     * volatile so that a thread seeing a non-null value also sees a fully built manager, which the
     * double-checked lock in generatedComponent depends on.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared with HistoryActivityInjector, which sets it before injecting so that injection
     * happens at most once.
     */
    public boolean injected = false;

    public ViewBindingHiltActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        super(bindingFactory);
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new HistoryActivityInjector(this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
