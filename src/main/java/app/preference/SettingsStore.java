/*
 * Sets up one preferences DataStore delegate, named "settings", as a ReadOnlyProperty keyed by
 * Context. The static initializer builds the property metadata first, then an empty migration list
 * and an IO coroutine scope, and passes all three to preferencesDataStore. Because the delegate is
 * held in a static field, the whole process shares a single instance.
 */
package app.preference;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class SettingsStore {

    /**
     * Holds one KProperty, which describes the dataStore getter taking a Context, for use in
     * reflective property lookups.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> settingsDataStore;

    static {
        // Reflection metadata for the delegated dataStore property
        KProperty[] properties = new KProperty[1];
        PackageReference owner = new PackageReference(SettingsStore.class, "data_release");
        properties[0] = Reflection.property1(new PropertyReference1Impl(owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"));
        delegatedProperties = properties;
        // Returns an empty list for any Context, so no existing data is migrated into the store.
        Function1<Context, List<DataMigration<Preferences>>> migrations = context -> CollectionsKt.emptyList();
        // DataStore runs its disk work on the IO dispatcher. With a SupervisorJob, a failing child
        // coroutine does not cancel the scope's other work.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        Intrinsics.checkNotNullParameter("settings", "name");
        Intrinsics.checkNotNullParameter(migrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // "settings" names the backing file. A null corruption handler means no replacement data
        // is produced when the file cannot be read.
        settingsDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, migrations, scope);
    }
}
