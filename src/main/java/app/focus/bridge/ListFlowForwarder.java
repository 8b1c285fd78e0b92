package app.focus.bridge;

import java.util.List;

import k.a.l2.p0;

public final class ListFlowForwarder extends j.o.c.j_2 implements j.o.b.p<List<? extends j.e_2<? extends Integer, ? extends Long>>, j.m.d_2<? super j.j_2>, Object> {
  public ListFlowForwarder(p0<List<j.e_2<Integer, Long>>> flow) {
    super(2, flow, p0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  @Override
  public Object m(List<? extends j.e_2<? extends Integer, ? extends Long>> list, j.m.d_2<? super j.j_2> continuation) {
    // Delegates to the bound emit named in the constructor and returns its result unchanged.
    return ((p0) this.p).a(list, continuation);
  }
}
