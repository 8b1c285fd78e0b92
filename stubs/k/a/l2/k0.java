package k.a.l2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Stands for the launchSharing lambda of kotlinx.coroutines' stateIn: the launched block collects
 * the upstream flow into the state.
 */
public final class k0 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Flow upstream;
    private final MutableStateFlow state;

    public k0(SharingStarted started, Flow upstream, MutableStateFlow state, Object initialValue, Continuation continuation) {
        this.upstream = upstream;
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return upstream.collect(state, continuation);
    }
}
