package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusViewModel;

import k.a.l2.p0;

public final class ResultFlowForwarder extends j.o.c.j_2 implements j.o.b.p<FocusViewModel.FocusData, j.m.d_2<? super j.j_2>, Object> {
  public ResultFlowForwarder(p0<FocusViewModel.FocusData> flow) {
    super(2, flow, p0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  @Override
  public Object m(FocusViewModel.FocusData result, j.m.d_2<? super j.j_2> continuation) {
    // Delegates to the bound emit named in the constructor and returns its result unchanged.
    return ((p0) this.p).a(result, continuation);
  }
}
