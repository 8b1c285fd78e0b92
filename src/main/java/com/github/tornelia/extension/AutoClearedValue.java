package com.github.tornelia.extension;

import e.o.b.m_2;
import e.r.i_2;
import e.r.j_2;
import e.r.v;

import j.o.c.k_2;
import j.p.a;
import j.s.g_2;

/**
 * A value holder that automatically clears the reference if the [Fragment]'s view
 * is destroyed.
 */
public final class AutoClearedValue<T> implements a {

    /**
     * Held only to register lifecycle callbacks in the constructor.
     */
    public final m_2 fragment;

    public AutoClearedValue(m_2 fragment) {

        k_2.e(fragment, "fragment");

        this.fragment = fragment;

        // Only callback c does work: it attaches a ViewLifecycleOwnerObserver bound to this
        // holder. The others pass straight through to i_2.
        fragment.c0.a(new j_2() {
            @Override
            public void a(v owner) {
                i_2.d(this, owner);
            }

            @Override
            public void b(v owner) {
                i_2.b(this, owner);
            }

            @Override
            public void c(v owner) {
                k_2.e(owner, "owner");

                final m_2 fragment = AutoClearedValue.this.fragment;
                fragment.e0_2.d(fragment, new ViewLifecycleOwnerObserver(AutoClearedValue.this));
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

        });
    }

    /**
     * Null until assigned, and set back to null by ClearValueObserver.b.
     */
    public T value;

    @Override
    public Object a(Object thisRef, g_2 property) {
        return getValue((m_2) thisRef, property);
    }

    /**
     * Never returns null: reading while no value is held throws IllegalStateException.
     */
    public T getValue(m_2 thisRef, g_2<?> property) {
        k_2.e(thisRef, "thisRef");
        k_2.e(property, "property");
        final T value = this.value;
        if (value != null) {
            return value;
        } else {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
    }
}
