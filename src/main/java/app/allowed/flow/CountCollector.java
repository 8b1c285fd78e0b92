/*
 * Function reference that emits each (Integer, Integer) pair into the MutableStateFlow given at
 * construction, with the caller's continuation. It has only the untyped invoke, which casts and
 * calls emit directly.
 */
package app.allowed.flow;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Wraps the receiver's emit call. The arguments must be a Pair and a Continuation, or the casts
 * throw ClassCastException.
 */
public final class CountCollector
extends FunctionReferenceImpl
implements Function2 {
    public CountCollector(kotlinx.coroutines.flow.MutableStateFlow<Pair<Integer, Integer>> collector) {
        super(2, collector, kotlinx.coroutines.flow.MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Pair pair = (Pair) value;
        Continuation cont = (Continuation) continuation;
        // A pair equal to the state flow's current value does not notify its collectors.
        return ((kotlinx.coroutines.flow.MutableStateFlow) this.receiver).emit(pair, cont);
    }
}
