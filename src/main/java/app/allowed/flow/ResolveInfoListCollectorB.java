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
public final class ResolveInfoListCollectorB extends FunctionReferenceImpl implements Function2<List<? extends ResolveInfo>, Continuation<? super Unit>, Object> {
    @Override
    public Object invoke(List<? extends ResolveInfo> list, Continuation<? super Unit> continuation) {
        return ((k.a.l2.q0) this.receiver).a(list, continuation);
    }

    public ResolveInfoListCollectorB(k.a.l2.q0<List<ResolveInfo>> flow) {
        super(2, flow, k.a.l2.q0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
