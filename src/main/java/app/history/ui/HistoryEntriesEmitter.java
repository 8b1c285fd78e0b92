/*
 * Wraps a MutableSharedFlow's suspending emit as a two-argument function object. Code that expects
 * a function of a list and a continuation can use it to push AppItem lists into that flow.
 */
package app.history.ui;

import app.focus.model.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class HistoryEntriesEmitter extends FunctionReferenceImpl implements Function2 {
    public HistoryEntriesEmitter(MutableSharedFlow<List<ListItem.AppItem>> emitter) {
        super(2, emitter, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        List<? extends ListItem.AppItem> list = (List<? extends ListItem.AppItem>) p1;
        Continuation<? super Unit> continuation = (Continuation<? super Unit>) p2;
        // Returns whatever emit returns. This can be the coroutine suspension marker when emit has
        // to wait for subscribers or buffer space.
        return ((MutableSharedFlow) this.receiver).emit(list, continuation);
    }
}
