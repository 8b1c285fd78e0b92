package app.lifecycle;

import com.github.tornelia.extension.AutoClearedValue;
import com.github.tornelia.extension.AutoClearedValue$1$onCreate$1$1;

import e.r.f0;
import e.r.p;
import e.r.v;

import j.o.c.k_2;

public final class AutoClearedObserver implements f0 {

    public final AutoClearedValue autoClearedValue;

    public AutoClearedObserver(AutoClearedValue autoClearedValue) {
        this.autoClearedValue = autoClearedValue;
    }

    // Registers a clearing observer on the lifecycle of each new owner
    @Override
    public final void a(Object o) {
        AutoClearedValue value = this.autoClearedValue;
        // Any argument that is not a v or null throws ClassCastException here.
        v it = (v)o;
        k_2.e(value, "this$0");
        // A null owner or a null lifecycle is skipped, so no observer is registered in that case.
        if (it != null) {
            p lifecycle = it.b();
            if (lifecycle != null) {
                lifecycle.a(new AutoClearedValue$1$onCreate$1$1(value));
            }
        }
    }
}
