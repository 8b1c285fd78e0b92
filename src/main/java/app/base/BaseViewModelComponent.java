/*
 * Hilt component type providing HiltViewModelFactory's view-model factories entry point.
 */
package app.base;

public abstract class BaseViewModelComponent implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
