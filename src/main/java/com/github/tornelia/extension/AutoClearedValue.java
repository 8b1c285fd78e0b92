/*
 * Holds one value for a Fragment and hands it out through the Kotlin ReadOnlyProperty interface,
 * throwing whenever nothing is held. The constructor registers a lifecycle observer on the
 * fragment. When the fragment reaches CREATED, that observer starts watching the fragment's
 * view-lifecycle-owner LiveData with an AutoClearedObserver bound to this holder. The public value
 * field is the only state, and readers and clearers share it directly.
 */
package com.github.tornelia.extension;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.AutoClearedObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A value holder that automatically clears the reference if the [Fragment]'s view
 * is destroyed.
 */
public final class AutoClearedValue<T> implements ReadOnlyProperty {

    /**
     * The fragment whose lifecycle is observed, and also the LifecycleOwner passed to the
     * view-owner LiveData observation in onCreate.
     */
    public final Fragment fragment;

    public AutoClearedValue(Fragment fragment) {

        // A null fragment fails here, before any observer is registered.
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.fragment = fragment;

        // Only onCreate does work: it attaches an AutoClearedObserver bound to this
        // holder. The others pass straight through to the interface defaults.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");

                final Fragment fragment = AutoClearedValue.this.fragment;
                // Passing the fragment as owner ties this observation to the fragment's own
                // lifecycle, so LiveData removes it once the fragment is destroyed.
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, new AutoClearedObserver(AutoClearedValue.this));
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

        });
    }

    /**
     * Null until assigned, and set back to null by ClearValueObserver.onDestroy.
     */
    public T value;

    /**
     * Bridges the raw interface method to the typed getter; a thisRef that is not a Fragment fails
     * with ClassCastException.
     */
    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return getValue((Fragment) thisRef, property);
    }

    /**
     * Both arguments are null-checked but otherwise unused; the result depends only on the value
     * field.
     */
    public T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        final T value = this.value;
        // Null covers both never-assigned and cleared: a read after the field is reset throws
        // IllegalStateException rather than returning null.
        if (value != null) {
            return value;
        } else {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
    }
}
