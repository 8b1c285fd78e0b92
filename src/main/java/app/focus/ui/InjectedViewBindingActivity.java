/*
 * Base class for a view-binding activity that gets its dependencies from Hilt. The constructor
 * registers an injector that runs once a context is available, and generatedComponent lazily
 * builds the activity component manager that injector relies on. The injected flag, shared with
 * the injector, limits injection to one run. View model creation goes through Hilt's default
 * factory so injected view models can be built.
 */
package app.focus.ui;

import android.view.LayoutInflater;

import app.binding.ViewBindingActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function1;

public abstract class InjectedViewBindingActivity<VB extends androidx.viewbinding.ViewBinding>
        extends ViewBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    public InjectedViewBindingActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // The flag must start false so the injector registered on the next line performs injection
        // on first context availability.
        this.injected = false;
        this.addOnContextAvailableListener(new MainActivityInjector(this));
    }

    // component manager is created lazily, double-checked under componentLock
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected;
    public final Object componentLock = new Object();

    /**
     * Volatile so a thread that skips the lock in generatedComponent() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

}
