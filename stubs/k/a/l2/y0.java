package k.a.l2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands for kotlinx.coroutines' private SharingConfig of shareIn/stateIn: `a` the upstream flow,
 * `b` the context the sharing runs in.
 */
public final class y0<T> {
    public final Flow<T> a;
    public final CoroutineContext b;

    public y0(Flow<T> upstream, int extraBufferCapacity, BufferOverflow onBufferOverflow, CoroutineContext context) {
        this.a = upstream;
        this.b = context;
    }
}
