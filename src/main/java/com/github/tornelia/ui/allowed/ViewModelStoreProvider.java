package com.github.tornelia.ui.allowed;

import androidx.activity.ComponentActivity;

import e.o.b.m_2;
import e.r.q0;

import j.o.b.a;
import j.o.c.k_2;
import j.o.c.l_2;

/**
 * Returns the hosting activity's view model store, so the view model is keyed to the activity
 * rather than to this fragment.
 */
public final class ViewModelStoreProvider extends l_2 implements a {
    public final m_2 fragment;

    public ViewModelStoreProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        ComponentActivity requireActivity = fragment.t0();
        k_2.b((Object) requireActivity, "requireActivity()");
        q0 viewModelStore = requireActivity.j();
        k_2.b((Object) viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
