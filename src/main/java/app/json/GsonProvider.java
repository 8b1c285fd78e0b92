package app.json;

import f.h.n4;

import kotlin.Lazy;

/**
 * Built from GsonFactory.instance; GsonFactory.invoke() shows the configuration used.
 */
public final class GsonProvider {

    // Lazily created shared instance
    public static final Lazy gsonDelegate = n4.v0(GsonFactory.instance);

}
