package k.a.l2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands for the Flow that kotlinx.coroutines' filterNotNull builds: `new l0(flow)` is
 * flow.filterNotNull().
 */
public final class l0 implements Flow {
    private final Flow flow;

    public l0(Flow upstream) {
        this.flow = FlowKt.filterNotNull(upstream);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
