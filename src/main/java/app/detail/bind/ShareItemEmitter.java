/*
 * Function reference to MutableStateFlow.emit for ContactInfo lists, so a producer can pass it
 * where a two-argument suspend function is expected and each list lands in the state flow held as
 * receiver.
 */
package app.detail.bind;

import java.util.List;

import app.manager.ContactInfo;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShareItemEmitter extends FunctionReferenceImpl
        implements Function2 {
    public ShareItemEmitter(final MutableStateFlow<List<ContactInfo>> flow) {
        super(2, flow, MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The generic invoke casts its arguments, so a non-list first argument fails here with a
        // ClassCastException.
        return invoke((List<? extends ContactInfo>) p0, (Continuation<? super Unit>) p1);
    }

    public Object invoke(final List<? extends ContactInfo> list, final Continuation<? super Unit> continuation) {
        return ((MutableStateFlow)this.receiver).emit(list, (Continuation) continuation);
    }
}
