package app.allowed.notifications.settings;

import k.a.l2.q0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TriggerEmitter extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object value, Object continuation) {
        // Same forwarding as ItemEmitter, but used for the trigger-driven flow. A value that is
        // not a Number fails the cast.
        int intValue = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        return ((q0) receiver).a(intValue, completion);
    }

    public TriggerEmitter(q0<Integer> selected) {
        super(2, selected, q0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
