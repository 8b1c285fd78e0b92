package app.allowed.notifications.settings;

import k.a.l2.q0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemEmitter extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object value, Object continuation) {
        // The value must be a Number. It is unboxed and forwarded to the selected holder passed in
        // as the receiver.
        int intValue = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        return ((q0) receiver).a(intValue, completion);
    }

    public ItemEmitter(q0<Integer> selected) {
        super(2, selected, q0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
