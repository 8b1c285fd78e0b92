/*
 * Adapts a MutableStateFlow of contact lists into a two-argument suspending function taking the
 * list and the caller's continuation. The untyped invoke casts both arguments and delegates to the
 * typed invoke, which calls emit on the receiver and returns its result.
 */
package app.allowed.flow;

import java.util.List;

import app.manager.ContactInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Suspending collector registered as "emit". It forwards each contact list unchanged to the flow
 * given at construction.
 */
public final class FetchedContactsCollector extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object value, Object continuation) {
        return invoke((List<? extends ContactInfo>) value, (Continuation<? super Unit>) continuation);
    }

    public Object invoke(List<? extends ContactInfo> list, Continuation<? super Unit> continuation) {
        // A list equal to the state flow's current value does not notify its collectors.
        return ((kotlinx.coroutines.flow.MutableStateFlow) this.receiver).emit(list, (Continuation) continuation);
    }

    public FetchedContactsCollector(kotlinx.coroutines.flow.MutableStateFlow<List<ContactInfo>> flow) {
        super(2, flow, kotlinx.coroutines.flow.MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
