/*
 * Function reference to MutableSharedFlow.emit, letting a list of (Integer, Long) pairs be passed
 * as a two-argument suspend function that forwards the list and continuation to the flow stored as
 * receiver.
 */
package app.detail.bind;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PairListEmitter extends FunctionReferenceImpl
        implements Function2 {
    public PairListEmitter(final MutableSharedFlow<List<Pair<Integer, Long>>> flow) {
        super(2, flow, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return invoke((List<? extends Pair<? extends Integer, ? extends Long>>) p0, (Continuation<? super Unit>) p1);
    }

    public Object invoke(final List<? extends Pair<? extends Integer, ? extends Long>> list, final Continuation<? super Unit> continuation) {
        // Returns whatever emit returns, which may be the coroutine-suspended marker when the
        // shared flow cannot take the value at once.
        return ((MutableSharedFlow)this.receiver).emit(list, (Continuation) continuation);
    }
}
