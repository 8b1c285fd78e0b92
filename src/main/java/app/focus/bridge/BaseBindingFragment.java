package app.focus.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.tornelia.ui.focus.FocusFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.binding.ViewBindingFragment;

import e.r.p0;

import f.h.n4;

public abstract class BaseBindingFragment<VB extends e.b0.a> extends ViewBindingFragment<VB> implements g.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile g.a.a.c.c.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseBindingFragment(j.o.b.q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Inject dependencies.
     *
     * @see #O(Activity)
     * @see #P(Context)
     */
    public final void injectIfNeeded() {
        // After the first call contextWrapper is non-null, so later calls from either attach path
        // return at once.
        if (contextWrapper == null) {
            Context context = super.l();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((FocusFragmentBinder) e()).bind((FocusFragment) this);
            }
        }
    }

    @Override
    public void O(Activity activity) {
        R = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is true on a first attach (no wrapper yet) or when the wrapper resolves to
        // the same activity.
        n4.z(contextWrapper == null || g.a.a.c.c.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        injectIfNeeded();
    }

    @Override
    public Context l() {
        // Returns null until injectIfNeeded has run.
        return contextWrapper;
    }

    @Override
    public p0.b m() {
        return n4.e0(this, super.m());
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater superInflater = v();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(superInflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking. The field being volatile makes the unlocked read valid, and lock
        // ensures only one manager is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.e();
    }
}
