/*
 * A suspend lambda of three arguments that prints "#init onCompletion" when run. It ignores the
 * FlowCollector and Throwable it receives, so the output is the same whether or not a cause is
 * passed.
 */
package app.manager;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.github.sampledev.manager.AppInitializeManager$init$1", f = "AppInitializeManager.kt", l = {}, m = "invokeSuspend")
public final class InitCompletionAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public InitCompletionAction(Continuation<? super InitCompletionAction> continuation) {
        super(3, null);
    }

    // The coroutine body rethrows a failed resumption result and otherwise prints the marker.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        System.out.println("#init onCompletion");
        return Unit.INSTANCE;
    }

    // On the direct call path it casts the arguments and reads the continuation's context only
    // when one is given. It then prints without creating a new lambda instance.
    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable error = (Throwable) cause;
        Continuation completion = (Continuation) continuation;
        if (completion != null) {
            completion.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        System.out.println("#init onCompletion");
        return unit;
    }
}
