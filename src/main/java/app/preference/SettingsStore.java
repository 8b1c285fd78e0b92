package app.preference;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import f.h.n4;

import j.o.c.k_2;
import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import j.o.c.x;
import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import k.a.p0;

/**
 * Holds the process-wide settings data store, built once in the static initializer.
 */
public final class SettingsStore {

    public static final KProperty<Object>[] delegatedProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> settingsDataStore;

    static {
        // Reflection metadata for the delegated dataStore property
        KProperty[] properties = new KProperty[1];
        // Throws NullPointerException before anything else is built if x.a is null.
        Objects.requireNonNull(x.a);
        PackageReference owner = new PackageReference(SettingsStore.class, "data_release");
        // The descriptor string must match the getter signature: getDataStore(Context) returning
        // DataStore.
        properties[0] = new PropertyReference1Impl(owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = properties;
        e.m.b.a migrations = e.m.b.a.p;
        p0 dispatchers = p0.a;
        CoroutineScope scope = n4.b(p0.c.plus(n4.d(null, 1)));
        k_2.e("settings", "name");
        k_2.e(migrations, "produceMigrations");
        k_2.e(scope, "scope");
        settingsDataStore = new e.m.b.c("settings", migrations, scope);
    }
}
