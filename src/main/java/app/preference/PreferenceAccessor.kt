/*
 * Typed preference access: observe streams values, observeChanges streams only Unit signals,
 * loadValue reads once and saveValue writes one value.
 */
package app.preference

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Typed preference access; T is the value type carried by each key, matching the defaults and
 * values passed.
 */
interface PreferenceAccessor {

  fun <T> observe(key: Preferences.Key<T>, defaultValue: T): Flow<T>

  suspend fun <T> saveValue(key: Preferences.Key<T>, value: T)

  /**
   * Emits Unit, not the value, so collectors read the value separately.
   */
  fun <T> observeChanges(key: Preferences.Key<T>, defaultValue: T): Flow<Unit>

  suspend fun <T> loadValue(key: Preferences.Key<T>, defaultValue: T): T
}
