package com.github.tornelia.extension;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.AutoClearedObserver;

import e.r.i_2;

import j.o.c.k_2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A value holder that automatically clears the reference if the [Fragment]'s view
 * is destroyed.
 */
public final class AutoClearedValue<T> implements ReadOnlyProperty {

    /**
     * Held only to register lifecycle callbacks in the constructor.
     */
    public final Fragment fragment;

    public AutoClearedValue(Fragment fragment) {

        k_2.e(fragment, "fragment");

        this.fragment = fragment;

        // Only callback c does work: it attaches a ViewLifecycleOwnerObserver bound to this
        // holder. The others pass straight through to i_2.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                i_2.d(this, owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                i_2.b(this, owner);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                k_2.e(owner, "owner");

                final Fragment fragment = AutoClearedValue.this.fragment;
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, new AutoClearedObserver(AutoClearedValue.this));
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

        });
    }

    /**
     * Null until assigned, and set back to null by ClearValueObserver.b.
     */
    public T value;

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return getValue((Fragment) thisRef, property);
    }

    /**
     * Never returns null: reading while no value is held throws IllegalStateException.
     */
    public T getValue(Fragment thisRef, KProperty<?> property) {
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
