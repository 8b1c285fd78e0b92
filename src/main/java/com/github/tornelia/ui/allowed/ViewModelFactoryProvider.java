package com.github.tornelia.ui.allowed;

import androidx.activity.ComponentActivity;

import e.o.b.m_2;
import e.r.p0;

import j.o.b.a;
import j.o.c.k_2;
import j.o.c.l_2;

/**
 * Pairs with ViewModelStoreProvider: both read from the hosting activity, so the store and the
 * factory belong to the same owner.
 */
public final class ViewModelFactoryProvider extends l_2 implements a {
    public final m_2 fragment;

    public ViewModelFactoryProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        ComponentActivity requireActivity = fragment.t0();
        k_2.b((Object) requireActivity, "requireActivity()");
        p0.b defaultViewModelProviderFactory = requireActivity.q();
        k_2.b((Object) defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
