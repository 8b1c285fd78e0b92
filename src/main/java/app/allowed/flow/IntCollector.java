package app.allowed.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Suspending collector registered as "emit" for Integer values.
 */
public final class IntCollector extends FunctionReferenceImpl implements Function2<Integer, Continuation<? super Unit>, Object> {
    @Override
    public Object invoke(Integer value, Continuation<? super Unit> continuation) {
        // Unboxing here means a null value throws NullPointerException before anything is
        // forwarded.
        return ((k.a.l2.q0) this.receiver).a(value.intValue(), continuation);
    }

    public IntCollector(k.a.l2.q0<Integer> flow) {
        super(2, flow, k.a.l2.q0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
