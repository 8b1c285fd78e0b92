package app.focus.bridge;

import com.github.tornelia.manager.NotificationService;
import com.github.tornelia.ui.focus.FocusViewModel;

import f.h.n4;

@j.m.k.a.e_2(c = "com.github.tornelia.ui.focus.FocusViewModel$transform$7", f = "FocusViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotificationTrigger extends j.m.k.a.h_2 implements j.o.b.p<j.j_2, j.m.d_2<? super j.j_2>, Object> {
  public final FocusViewModel viewModel;

  public NotificationTrigger(FocusViewModel focusViewModel, j.m.d_2<? super NotificationTrigger> continuation) {
    super(2, (j.m.d_2) continuation);
    this.viewModel = focusViewModel;
  }

  @Override
  public Object m(j.j_2 trigger, j.m.d_2<? super j.j_2> continuation) {
    // Each call builds a new instance through q, then runs t with unit.
    return ((NotificationTrigger) q(trigger, continuation)).t(j.j_2.a);
  }

  @Override
  public final j.m.d_2<j.j_2> q(Object obj, j.m.d_2<?> continuation) {
    return (j.m.d_2<j.j_2>) (j.m.d_2) new NotificationTrigger(viewModel, (j.m.d_2) continuation);
  }

  @Override
  public final Object t(Object obj) {
    j.j_2 unit = j.j_2.a;
    n4.V0(obj);
    // Starts the notification service on every trigger, using the view model's context. The
    // trigger's value has no effect.
    NotificationService.start(viewModel.context);
    return unit;
  }
}
