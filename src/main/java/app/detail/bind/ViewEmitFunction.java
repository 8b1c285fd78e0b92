/*
 * Adapts MutableSharedFlow.tryEmit to a one-argument function taking a View, so a click-style
 * callback can push views into the flow held as receiver.
 */
package app.detail.bind;

import android.view.View;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ViewEmitFunction extends AdaptedFunctionReference implements Function1
{
    public ViewEmitFunction(final MutableSharedFlow<View> flow) {
        super(1, flow, MutableSharedFlow.class, "tryEmit", "tryEmit(Ljava/lang/Object;)Z", 8);
    }
    
    @Override
    public Object invoke(final Object o) {
        final View view = (View)o;
        final MutableSharedFlow flow = (MutableSharedFlow)this.receiver;
        // tryEmit's Boolean is discarded and Unit returned, matching a function that yields
        // nothing.
        flow.tryEmit(view);
        return Unit.INSTANCE;
    }
}
