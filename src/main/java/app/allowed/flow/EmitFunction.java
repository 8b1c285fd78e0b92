package app.allowed.flow;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Wraps the receiver's a() call. The arguments must be a Pair and a Continuation, or the casts
 * throw ClassCastException.
 */
public final class EmitFunction
extends FunctionReferenceImpl
implements Function2 {
    public EmitFunction(k.a.l2.q0<Pair<Integer, Integer>> collector) {
        super(2, collector, k.a.l2.q0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Pair pair = (Pair) value;
        Continuation cont = (Continuation) continuation;
        return ((k.a.l2.q0) this.receiver).a(pair, cont);
    }
}
