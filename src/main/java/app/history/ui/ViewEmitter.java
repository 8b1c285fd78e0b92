/*
 * Wraps a MutableSharedFlow's non-suspending tryEmit as a one-argument function that returns Unit.
 * A view can be pushed into that flow from a plain callback.
 */
package app.history.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ViewEmitter extends AdaptedFunctionReference implements Function1 {
    public ViewEmitter(MutableSharedFlow<View> emitter) {
        super(1, emitter, MutableSharedFlow.class, "tryEmit", "tryEmit(Ljava/lang/Object;)Z", 8);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((View) p0);
    }

    public Unit invoke(View view) {
        MutableSharedFlow flow = (MutableSharedFlow) this.receiver;
        // The boolean result of tryEmit is ignored. If the flow cannot take the view without
        // suspending, the view is simply not delivered.
        flow.tryEmit(view);
        return Unit.INSTANCE;
    }
}
