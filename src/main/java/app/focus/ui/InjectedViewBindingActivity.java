package app.focus.ui;

import android.view.LayoutInflater;

import app.binding.ViewBindingActivity;

import e.r.p0;

import f.h.n4;

import j.o.b.l_2;

public abstract class InjectedViewBindingActivity<VB extends e.b0.a>
        extends ViewBindingActivity<VB> implements g.a.b.b {

    public InjectedViewBindingActivity(l_2<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // Starts false so that the first MainActivityInjector callback performs the injection.
        this.injected = false;
        this.o(new MainActivityInjector(this));
    }

    // component manager is created lazily, double-checked under componentLock
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public p0.b q() {
        return n4.a0(this, super.q());
    }

    public boolean injected;
    public final Object componentLock = new Object();

    /**
     * Volatile so a thread that skips the lock in e() sees a fully built manager.
     */
    public volatile g.a.a.c.c.a componentManager;

}
