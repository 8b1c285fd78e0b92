/*
 * Abstract activity-level Hilt component type. It combines the injector interfaces of the main,
 * sub, allowed-notification, detail and history activities with Hilt's view-model factory and
 * fragment-builder entry points.
 */
package app.base;

import app.allowed.flow.ActivityListener;
import app.allowed.flow.AllowedNotificationActivityInjector;
import app.detail.bind.ActivityInjector;
import app.focus.ui.MainActivityComponent;
import app.focus.ui.SubActivityComponent;
import app.history.ui.HistoryActivityComponent;

public abstract class BaseActivityComponent implements MainActivityComponent, SubActivityComponent, AllowedNotificationActivityInjector, ActivityInjector, HistoryActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
