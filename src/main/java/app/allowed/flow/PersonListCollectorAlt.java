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
public final class PersonListCollectorAlt extends FunctionReferenceImpl implements Function2<List<? extends ContactInfo>, Continuation<? super Unit>, Object> {
    @Override
    public Object invoke(List<? extends ContactInfo> list, Continuation<? super Unit> continuation) {
        return ((k.a.l2.q0) this.receiver).a(list, continuation);
    }

    public PersonListCollectorAlt(k.a.l2.q0<List<ContactInfo>> flow) {
        super(2, flow, k.a.l2.q0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
