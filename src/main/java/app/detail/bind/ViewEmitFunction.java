package app.detail.bind;

import android.view.View;

import com.github.tornelia.ui.detail.DetailFragment;

import k.a.l2.p0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ViewEmitFunction extends AdaptedFunctionReference implements Function1
{
    public ViewEmitFunction(final p0<View> flow) {
        super(1, flow, p0.class, "tryEmit", "tryEmit(Ljava/lang/Object;)Z", 8);
    }
    
    @Override
    public Object invoke(final Object o) {
        final View view = (View)o;
        final p0 flow = (p0)this.receiver;
        final int zero = DetailFragment.ZERO;
        flow.tryEmit(view);
        return Unit.INSTANCE;
    }
}
