package app.preference;

import f.h.n4;

import j.o.c.k_2;
import j.o.c.p;
import j.o.c.r;
import j.o.c.x;
import j.s.g_2;

import java.util.Objects;

import k.a.f0;
import k.a.p0;

/**
 * Holds the process-wide settings data store, built once in the static initializer.
 */
public final class SettingsStore {

    public static final g_2<Object>[] delegatedProperties;
    public static final j.p.a settingsDataStore;

    static {
        // Reflection metadata for the delegated dataStore property
        g_2[] properties = new g_2[1];
        // Throws NullPointerException before anything else is built if x.a is null.
        Objects.requireNonNull(x.a);
        p owner = new p(SettingsStore.class, "data_release");
        // The descriptor string must match the getter signature: getDataStore(Context) returning
        // DataStore.
        properties[0] = new r(owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = properties;
        e.m.b.a migrations = e.m.b.a.p;
        p0 dispatchers = p0.a;
        f0 scope = n4.b(p0.c.plus(n4.d(null, 1)));
        k_2.e("settings", "name");
        k_2.e(migrations, "produceMigrations");
        k_2.e(scope, "scope");
        settingsDataStore = new e.m.b.c("settings", migrations, scope);
    }
}
