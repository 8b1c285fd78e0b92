package app.json;

import f.h.n4;

import j.c;

/**
 * Built from GsonFactory.instance; GsonFactory.c() shows the configuration used.
 */
public final class GsonProvider {

    // Lazily created shared instance
    public static final c gson = n4.v0(GsonFactory.instance);

}
