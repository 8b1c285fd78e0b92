package app.manager;

import f.h.n4;

import j.j_2;
import j.m.k.a.h_2;
import j.o.b.q;

import k.a.l2.f_2;

@j.m.k.a.e_2(c = "com.github.sampledev.manager.AppInitializeManager$init$1", f = "AppInitializeManager.kt", l = {}, m = "invokeSuspend")
public final class InitCompletionAction extends h_2 implements q {
    public InitCompletionAction(j.m.d_2<? super InitCompletionAction> continuation) {
        super(3, null);
    }

    @Override
    public final Object t(Object result) {
        n4.V0(result);
        System.out.println("#init onCompletion");
        return j_2.a;
    }

    // The cause is ignored, so normal completion and failure both print the same line and return
    // Unit.
    @Override
    public Object l(Object collector, Object cause, Object continuation) {
        f_2 flowCollector = (f_2) collector;
        Throwable error = (Throwable) cause;
        j.m.d_2 completion = (j.m.d_2) continuation;
        if (completion != null) {
            completion.getContext();
        }
        j_2 unit = j_2.a;
        n4.V0(unit);
        System.out.println("#init onCompletion");
        return unit;
    }
}
