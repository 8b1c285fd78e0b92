/*
 * Abstract fragment-level Hilt component type. It combines the injector interfaces of the
 * allowed-notification, picker, settings, detail, focus and history fragments with Hilt's fragment
 * view-model factory entry point.
 */
package app.base;

import app.allowed.flow.AllowedNotificationsFragmentInjector;
import app.allowed.flow.PickerReadyListener;
import app.allowed.notifications.settings.SettingsFragmentInjector;
import app.detail.bind.FragmentInjector;
import app.focus.bridge.FocusFragmentBinder;
import app.history.ui.HistoryFragmentComponent;

public abstract class BaseFragmentComponent implements AllowedNotificationsFragmentInjector, PickerReadyListener, SettingsFragmentInjector, FragmentInjector, FocusFragmentBinder, HistoryFragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
