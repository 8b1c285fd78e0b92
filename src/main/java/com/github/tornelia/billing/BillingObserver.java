package com.github.tornelia.billing;

import e.r.g0;
import e.r.p;
import e.r.u;

import f.h.n4;

/**
 * Lifecycle observer; the annotated methods run on the owner's create and destroy events.
 */
public final class BillingObserver implements u {
    @g0(p.a.ON_CREATE)
    public final void onCreate() {
        throw new IllegalArgumentException("Please provide a valid Context.");
    }
    @g0(p.a.ON_DESTROY)
    public final void onDestroy() {
        n4.t(null, null, 1, null);
    }
}
