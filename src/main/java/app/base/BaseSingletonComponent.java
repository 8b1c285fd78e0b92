/*
 * Application-level Hilt component type joining AppComponent, AppInitializer and Hilt's
 * activity-retained builder entry point.
 */
package app.base;

import app.di.AppComponent;

public abstract class BaseSingletonComponent implements AppInitializer, AppComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
