/*
 * Lifecycle observer bound to a single AutoClearedValue that resets that holder's value field on
 * destroy. It keeps no other state, and it uses the LifecycleOwner argument only for the null
 * check.
 */
package com.github.tornelia.extension;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * onDestroy empties the holder, so later reads throw until a new value is assigned. The other
 * callbacks only delegate.
 */
public final class ClearValueObserver implements DefaultLifecycleObserver {
    /**
     * Raw type, so assigning null to value needs no knowledge of the holder's element type.
     */
    public final AutoClearedValue autoClearedValue;

    public ClearValueObserver(AutoClearedValue value) {
        this.autoClearedValue = value;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // A null owner throws here and the value is left untouched.
        Intrinsics.checkNotNullParameter(owner, "owner");
        autoClearedValue.value = null;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
