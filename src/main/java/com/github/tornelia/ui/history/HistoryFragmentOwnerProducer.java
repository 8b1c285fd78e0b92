/*
 * Zero-argument function returning the fragment it was built with; HistoryFragment passes itself,
 * so its view model lives in its own store.
 */
package com.github.tornelia.ui.history;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryFragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public HistoryFragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
