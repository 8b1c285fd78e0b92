/*
 * Declares the DataStore preference keys as static fields. The class initializer creates them
 * once, when the class first loads, so every reader shares the same key objects. syncDeviceKey is
 * typed for Boolean values and categoryActivatedKey for Integer values.
 */
package app.preference;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKeys {

    public static final PreferenceKeys instance = new PreferenceKeys();

    public static final Preferences.Key<Boolean> syncDeviceKey;
    public static final Preferences.Key<Integer> categoryActivatedKey;

    static {
        PreferencesKeys.intKey("NIGHT_MODE");
        Intrinsics.checkNotNullParameter("SYNC_DEVICE", "name");
        // Built directly from its name string, unlike the other keys, which go through PreferencesKeys.intKey.
        syncDeviceKey = new Preferences.Key<>("SYNC_DEVICE");
        // Typed as an int key, so only Integer values can be read or written under
        // CATEGORY_ACTIVATED.
        categoryActivatedKey = PreferencesKeys.intKey("CATEGORY_ACTIVATED");
    }

}
