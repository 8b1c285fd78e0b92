package com.github.tornelia.extension;

import e.r.i_2;
import e.r.j_2;
import e.r.v;

import j.o.c.k_2;

/**
 * Callback b empties the holder, so later reads throw until a new value is assigned. The other
 * callbacks only delegate.
 */
public final class ClearValueObserver implements j_2 {
    public final AutoClearedValue $receiver;

    public ClearValueObserver(AutoClearedValue value) {
        this.$receiver = value;
    }

    @Override
    public void b(v owner) {
        k_2.e(owner, "owner");
        $receiver.value = null;
    }

    @Override
    public void a(v owner) {
        i_2.d(this, owner);
    }

    @Override
    public void c(v owner) {
        i_2.a(this, owner);
    }

    @Override
    public void e(v owner) {
        i_2.c(this, owner);
    }

    @Override
    public void f(v owner) {
        i_2.e(this, owner);
    }

    @Override
    public void g(v owner) {
        i_2.f(this, owner);
    }
}
