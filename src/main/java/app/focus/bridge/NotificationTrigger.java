/*
 * Suspending step run for each Unit trigger. It starts NotificationService with the view model's
 * context and finishes without suspending. create copies only the view model, so each run is
 * independent and keeps no state.
 */
package app.focus.bridge;

import com.github.tornelia.manager.NotificationService;
import com.github.tornelia.ui.focus.FocusViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.github.tornelia.ui.focus.FocusViewModel$transform$7", f = "FocusViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotificationTrigger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlin.Unit, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
  public final FocusViewModel viewModel;

  public NotificationTrigger(FocusViewModel focusViewModel, kotlin.coroutines.Continuation<? super NotificationTrigger> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    this.viewModel = focusViewModel;
  }

  @Override
  public Object invoke(kotlin.Unit trigger, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Each call builds a new instance through create, then runs invokeSuspend with unit.
    return ((NotificationTrigger) create(trigger, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    // The trigger argument is dropped here, and only the view model is carried into the new
    // instance.
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NotificationTrigger(viewModel, (kotlin.coroutines.Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    // A failure result passed to invokeSuspend is rethrown before the service is started.
    ResultKt.throwOnFailure(obj);
    // The view model's context is read again on each run.
    NotificationService.start(viewModel.context);
    return unit;
  }
}
