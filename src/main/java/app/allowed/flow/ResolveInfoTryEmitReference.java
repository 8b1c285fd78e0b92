/*
 * Function reference that feeds each ResolveInfo it receives into a MutableSharedFlow through
 * tryEmit, so code that expects a Function1 can push into the flow without suspending.
 */
package app.allowed.flow;

import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ResolveInfoTryEmitReference extends AdaptedFunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((ResolveInfo) value);
    }

    public Unit invoke(ResolveInfo info) {
        ((MutableSharedFlow) this.receiver).tryEmit(info);
        return Unit.INSTANCE;
    }

    public ResolveInfoTryEmitReference(MutableSharedFlow<ResolveInfo> flow) {
        super(1, flow, MutableSharedFlow.class, "tryEmit", "tryEmit(Ljava/lang/Object;)Z", 8);
    }
}
