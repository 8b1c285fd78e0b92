package app.detail.bind;

import java.util.List;

import k.a.l2.p0;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PairListEmitter extends FunctionReferenceImpl
        implements Function2<List<? extends Pair<? extends Integer, ? extends Long>>, Continuation<? super Unit>, Object> {
    public PairListEmitter(final p0<List<Pair<Integer, Long>>> flow) {
        super(2, flow, p0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(final List<? extends Pair<? extends Integer, ? extends Long>> list, final Continuation<? super Unit> continuation) {
        return ((p0)this.receiver).emit(list, continuation);
    }
}
