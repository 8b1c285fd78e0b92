package app.preference;

import e.j.b.f_2;
import androidx.datastore.preferences.core.Preferences;

import j.o.c.k_2;

public final class PreferenceKeys {

    public static final PreferenceKeys instance = new PreferenceKeys();

    public static final Preferences.Key<Boolean> syncDeviceKey;
    public static final Preferences.Key<Integer> categoryActivatedKey;

    static {
        f_2.G("NIGHT_MODE");
        k_2.e("SYNC_DEVICE", "name");
        // Built directly from its name string, unlike the other keys, which go through f_2.G.
        syncDeviceKey = new Preferences.Key<>("SYNC_DEVICE");
        categoryActivatedKey = f_2.G("CATEGORY_ACTIVATED");
    }

}
