package app.lifecycle;

import com.github.tornelia.extension.AutoClearedValue;
import com.github.tornelia.extension.ClearValueObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AutoClearedObserver implements Observer {

    public final AutoClearedValue autoClearedValue;

    public AutoClearedObserver(AutoClearedValue autoClearedValue) {
        this.autoClearedValue = autoClearedValue;
    }

    // Registers a clearing observer on the lifecycle of each new owner
    @Override
    public final void onChanged(Object o) {
        AutoClearedValue value = this.autoClearedValue;
        // Any argument that is not a LifecycleOwner or null throws ClassCastException here.
        LifecycleOwner it = (LifecycleOwner)o;
        Intrinsics.checkNotNullParameter(value, "this$0");
        // A null owner or a null lifecycle is skipped, so no observer is registered in that case.
        if (it != null) {
            Lifecycle lifecycle = it.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new ClearValueObserver(value));
            }
        }
    }
}
