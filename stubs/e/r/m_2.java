package e.r;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands for lifecycle Kotlin statics merged into one holder: Flow.asLiveData and
 * LifecycleOwner.lifecycleScope; each member hands on to the real call.
 */
public final class m_2 {
    private m_2() {
    }

    public static LiveData a(Flow flow, CoroutineContext context, long timeoutInMs, int mask) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    public static LifecycleCoroutineScope b(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
