/*
 * Function reference that turns a MutableSharedFlow's tryEmit into a non-suspending one-argument
 * callback returning Unit, matching the (Pair<String, Boolean>) -> Unit listener shape. The
 * untyped invoke casts its argument to a pair and delegates to the typed invoke.
 */
package app.allowed.flow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Forwards each pair with tryEmit and ignores the boolean result, so a pair is dropped when the
 * buffer is full.
 */
public final class AppCheckEmitter extends AdaptedFunctionReference implements Function1 {
    public AppCheckEmitter(MutableSharedFlow<Pair<String, Boolean>> flow) {
        super(1, flow, MutableSharedFlow.class, "tryEmit", "tryEmit(Ljava/lang/Object;)Z", 8);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((Pair<? extends String, ? extends Boolean>) value);
    }

    public Unit invoke(Pair<? extends String, ? extends Boolean> pair) {
        ((MutableSharedFlow)this.receiver).tryEmit(pair);
        return Unit.INSTANCE;
    }
}
