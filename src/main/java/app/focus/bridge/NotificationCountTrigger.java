/*
 * Suspending step that, for each Integer count it receives, starts NotificationService with the
 * view model's context and never reads the count. invoke builds a fresh instance through create
 * and runs its body at once, so nothing suspends and no state carries over between runs.
 */
package app.focus.bridge;

import com.github.tornelia.manager.NotificationService;
import com.github.tornelia.ui.focus.FocusViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.github.tornelia.ui.focus.FocusViewModel$transform$9", f = "FocusViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotificationCountTrigger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Integer, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
  public final FocusViewModel viewModel;

  public NotificationCountTrigger(FocusViewModel focusViewModel, kotlin.coroutines.Continuation<? super NotificationCountTrigger> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    this.viewModel = focusViewModel;
  }

  @Override
  public Object invoke(Integer count, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // The count is re-boxed and passed to create, but create drops it, and the body receives Unit
    // instead.
    return ((NotificationCountTrigger) create(Integer.valueOf(count.intValue()), continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NotificationCountTrigger(viewModel, (kotlin.coroutines.Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    // A failure result passed in is rethrown here; with Unit the step goes on.
    ResultKt.throwOnFailure(obj);
    // The service is started on every emission, even when the count is zero or the same as before.
    NotificationService.start(viewModel.context);
    return unit;
  }
}
