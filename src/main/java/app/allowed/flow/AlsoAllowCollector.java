/*
 * Adapts a MutableStateFlow of Integer into a two-argument suspending function whose arguments are
 * the value and the caller's continuation. The untyped invoke casts both and delegates to the
 * typed invoke, which unboxes the value and calls emit on the receiver.
 */
package app.allowed.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Suspending collector registered as "emit" for Integer values.
 */
public final class AlsoAllowCollector extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object value, Object continuation) {
        return invoke((Integer) value, (Continuation<? super Unit>) continuation);
    }

    public Object invoke(Integer value, Continuation<? super Unit> continuation) {
        // Unboxing here means a null value throws NullPointerException before anything is
        // forwarded.
        return ((kotlinx.coroutines.flow.MutableStateFlow) this.receiver).emit(value.intValue(), (Continuation) continuation);
    }

    public AlsoAllowCollector(kotlinx.coroutines.flow.MutableStateFlow<Integer> flow) {
        // Arity 2 counts the value and the continuation; the flow passed here becomes the receiver
        // that the typed invoke casts and emits into.
        super(2, flow, kotlinx.coroutines.flow.MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
