package com.github.tornelia.extension;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import e.r.i_2;

import j.o.c.k_2;

/**
 * Callback b empties the holder, so later reads throw until a new value is assigned. The other
 * callbacks only delegate.
 */
public final class ClearValueObserver implements DefaultLifecycleObserver {
    public final AutoClearedValue $receiver;

    public ClearValueObserver(AutoClearedValue value) {
        this.$receiver = value;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        k_2.e(owner, "owner");
        $receiver.value = null;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        i_2.d(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        i_2.a(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        i_2.c(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        i_2.e(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        i_2.f(this, owner);
    }
}
