package app.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DataStoreManagerImpl(
    private val appContext: Context
) : PreferenceAccessor {

    private val dataStore: DataStore<Preferences> = appContext.settingsDataStore

    override suspend fun <T> saveValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /**
     * Each collection writes the value again before emitting once.
     */
    override fun <T> observeChanges(
        key: Preferences.Key<T>,
        value: T
    ): Flow<Unit> = flow {
        saveValue(key, value)
        emit(Unit)
    }

    override suspend fun <T> loadValue(
        key: Preferences.Key<T>,
        default: T
    ): T = suspendCoroutine { cont ->
        // Blocks the calling thread until the first stored value is read.
        val value = runBlocking {
            // first() reads the current snapshot and then stops collecting.
            dataStore.data
                .map { prefs -> prefs[key] ?: default }
                .first()
        }
        cont.resume(value ?: default)
    }

    /**
     * Emits the stored value or default on every preferences change, even when other keys change.
     */
    override fun <T> observe(key: Preferences.Key<T>, default: T): Flow<T> {
        return dataStore.data.map { prefs -> prefs[key] ?: default }
    }
}
