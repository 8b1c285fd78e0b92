/*
 * Wraps MutableStateFlow.emit, bound to one flow, as a two-argument function object, so it can be
 * handed over as a suspend collector for ResolveInfo lists. Each call sets that flow's current
 * value to the list.
 */
package app.allowed.flow;

import android.content.pm.ResolveInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Suspending collector registered as "emit". It forwards each ResolveInfo list unchanged to the
 * flow given at construction.
 */
public final class RemovedAllAppsCollector extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object value, Object continuation) {
        // Bridges the erased Function2 signature to the typed overload; a value that is not a List
        // throws ClassCastException here.
        return invoke((List<? extends ResolveInfo>) value, (Continuation<? super Unit>) continuation);
    }

    public Object invoke(List<? extends ResolveInfo> list, Continuation<? super Unit> continuation) {
        // receiver is the flow given to the constructor, and emit's result is returned as is; a
        // list equal to the current value does not notify StateFlow collectors.
        return ((kotlinx.coroutines.flow.MutableStateFlow) this.receiver).emit(list, (Continuation) continuation);
    }

    public RemovedAllAppsCollector(kotlinx.coroutines.flow.MutableStateFlow<List<ResolveInfo>> flow) {
        super(2, flow, kotlinx.coroutines.flow.MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
