package app.json;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Built from GsonFactory.instance; GsonFactory.invoke() shows the configuration used.
 */
public final class GsonProvider {

    // Lazily created shared instance
    public static final Lazy gsonDelegate = LazyKt.lazy(GsonFactory.instance)
;

}
