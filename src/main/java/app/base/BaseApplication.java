/*
 * Application base that owns the Hilt application component. The component manager builds an
 * AppComponent from the application context module and a new Constants, once, on first request,
 * and generatedComponent hands it to Hilt. onCreate casts that component to AppInitializer and
 * runs init on this instance before calling super.onCreate.
 */
package app.base;

import android.app.Application;

import com.github.tornelia.MyApp;

import app.focus.base.AppComponent;
import app.util.Constants;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager injector = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this), new Constants(), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return injector.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInitializer) injector.generatedComponent()).init((MyApp) this);
        super.onCreate();
    }
}
