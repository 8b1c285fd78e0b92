package app.detail.bind;

import android.content.pm.ResolveInfo;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResolveInfoEmitter extends FunctionReferenceImpl
        implements Function2 {
    public ResolveInfoEmitter(final MutableStateFlow<List<ResolveInfo>> flow) {
        super(2, flow, MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(final Object list, final Object continuation) {
        return ((MutableStateFlow)this.receiver).emit(list, (Continuation) continuation);
    }
}
