/*
 * Adapts a MutableSharedFlow of (contact list, Integer list) pairs into a two-argument suspending
 * function taking the pair and the caller's continuation. The untyped invoke casts both arguments
 * and delegates to the typed invoke, which calls emit on the receiver.
 */
package app.allowed.flow;

import java.util.List;

import app.manager.ContactInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Re-emits each pair of contact list and integer list into the shared flow. MutableSharedFlow.emit
 * may suspend until its buffer has room for the pair.
 */
public final class ContactListPairCollector extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object value, Object continuation) {
        return invoke((Pair<? extends List<? extends ContactInfo>, ? extends List<? extends Integer>>) value, (Continuation<? super Unit>) continuation);
    }

    public Object invoke(Pair<? extends List<? extends ContactInfo>, ? extends List<? extends Integer>> pair, Continuation<? super Unit> continuation) {
        // emit's own result is returned, so a suspension while the buffer is full passes back to
        // the caller unchanged.
        return ((MutableSharedFlow) this.receiver).emit(pair, (Continuation) continuation);
    }

    public ContactListPairCollector(MutableSharedFlow<Pair<List<ContactInfo>, List<Integer>>> flow) {
        super(2, flow, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
