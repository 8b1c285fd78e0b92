package com.bumptech.glide.util.pool;

/**
 * Reaches Glide's package-private StateVerifier.setRecycled, which the shrinker inlined into the
 * app as a write to its private flag.
 */
public final class PoolStates {
    private PoolStates() {
    }

    public static void setRecycled(StateVerifier verifier, boolean recycled) {
        verifier.setRecycled(recycled);
    }
}
