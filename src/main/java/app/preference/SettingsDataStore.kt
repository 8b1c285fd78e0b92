package app.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The "settings" data store, read through SettingsStore's delegate.
 */
val Context.settingsDataStore: DataStore<Preferences>
    get() = SettingsStore.settingsDataStore.getValue(this, SettingsStore.delegatedProperties[0])
