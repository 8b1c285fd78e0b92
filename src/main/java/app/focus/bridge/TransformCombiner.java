package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusViewModel;

import f.h.n4;

import java.util.List;

@j.m.k.a.e_2(c = "com.github.tornelia.ui.focus.FocusViewModel$transform$3$1", f = "FocusViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransformCombiner extends j.m.k.a.h_2 implements j.o.b.q {
  public final FocusViewModel viewModel;

  public TransformCombiner(FocusViewModel focusViewModel, j.m.d_2<? super TransformCombiner> continuation) {
    super(3, (j.m.d_2) null);
    this.viewModel = focusViewModel;
  }

  // obj is the apps list and obj2 the contacts list, and they go to FocusData in that order.
  // Swapping them would swap the counts.
  @Override
  public Object l(Object obj, Object obj2, Object obj3) {
    List apps = (List) obj;
    List contacts = (List) obj2;
    j.m.d_2 continuation = (j.m.d_2) obj3;
    FocusViewModel viewModel = this.viewModel;
    if (continuation != null) {
      continuation.getContext();
    }
    n4.V0(j.j_2.a);
    return viewModel.new FocusData(apps, contacts);
  }

  @Override
  public final Object t(Object obj) {
    n4.V0(obj);
    // This path receives no lists and yields FocusData with both lists null.
    return viewModel.new FocusData(null, null);
  }
}
