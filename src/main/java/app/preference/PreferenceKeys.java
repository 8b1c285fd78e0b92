package app.preference;

import e.j.b.f_2;
import e.m.b.h.d_2;

import j.o.c.k_2;

public final class PreferenceKeys {

    public static final PreferenceKeys instance = new PreferenceKeys();

    public static final d_2.a<Boolean> syncDeviceKey;
    public static final d_2.a<Integer> categoryActivatedKey;

    static {
        f_2.G("NIGHT_MODE");
        k_2.e("SYNC_DEVICE", "name");
        // Built directly from its name string, unlike the other keys, which go through f_2.G.
        syncDeviceKey = new d_2.a<>("SYNC_DEVICE");
        categoryActivatedKey = f_2.G("CATEGORY_ACTIVATED");
    }

}
