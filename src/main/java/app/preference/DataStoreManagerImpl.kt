/*
 * Stores and reads typed preference values in the context's settings DataStore. Writes go through
 * edit, and reads map the data flow to the key's stored value, using the given default when the
 * key is unset.
 */
package app.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DataStoreManagerImpl(
    private val appContext: Context
) : PreferenceAccessor {

    private val dataStore: DataStore<Preferences> = appContext.settingsDataStore

    override suspend fun <T> saveValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    override fun <T> observeChanges(
        key: Preferences.Key<T>,
        value: T
    ): Flow<Unit> = flow {
        // Writes only when the flow is collected, then emits a single Unit; it does not watch
        // later changes.
        saveValue(key, value)
        emit(Unit)
    }

    override suspend fun <T> loadValue(
        key: Preferences.Key<T>,
        default: T
    ): T {
        // Suspends, without blocking the calling thread, until the first stored value is read.
        val value = run {
            dataStore.data
                .map { prefs -> prefs[key] ?: default }
                .first()
        }
        return value ?: default
    }

    /**
     * Emits again on every DataStore update, unlike loadValue, which takes only the first value.
     */
    override fun <T> observe(key: Preferences.Key<T>, default: T): Flow<T> {
        return dataStore.data.map { prefs -> prefs[key] ?: default }
    }
}
