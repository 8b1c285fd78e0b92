/*
 * Lifecycle observer whose ON_CREATE handler always throws IllegalArgumentException, and whose
 * ON_DESTROY handler calls CoroutineScopeKt.cancel with two null arguments.
 */
package com.github.tornelia.billing;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlinx.coroutines.CoroutineScopeKt;

public final class BillingObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        throw new IllegalArgumentException("Please provide a valid Context.");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        CoroutineScopeKt.cancel(null, null);
    }
}
