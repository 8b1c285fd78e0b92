package app.focus.bridge;

import com.github.tornelia.manager.NotificationService;
import com.github.tornelia.ui.focus.FocusViewModel;

import f.h.n4;

@j.m.k.a.e_2(c = "com.github.tornelia.ui.focus.FocusViewModel$transform$9", f = "FocusViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotificationCountTrigger extends j.m.k.a.h_2 implements j.o.b.p<Integer, j.m.d_2<? super j.j_2>, Object> {
  public final FocusViewModel viewModel;

  public NotificationCountTrigger(FocusViewModel focusViewModel, j.m.d_2<? super NotificationCountTrigger> continuation) {
    super(2, (j.m.d_2) continuation);
    this.viewModel = focusViewModel;
  }

  @Override
  public Object m(Integer count, j.m.d_2<? super j.j_2> continuation) {
    // The count is boxed again but stored nowhere.
    return ((NotificationCountTrigger) q(Integer.valueOf(count.intValue()), continuation)).t(j.j_2.a);
  }

  @Override
  public final j.m.d_2<j.j_2> q(Object obj, j.m.d_2<?> continuation) {
    // q drops obj, so t starts the service for any count, including zero.
    return (j.m.d_2<j.j_2>) (j.m.d_2) new NotificationCountTrigger(viewModel, (j.m.d_2) continuation);
  }

  @Override
  public final Object t(Object obj) {
    j.j_2 unit = j.j_2.a;
    n4.V0(obj);
    NotificationService.start(viewModel.context);
    return unit;
  }
}
