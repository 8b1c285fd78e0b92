/*
 * Suspending combiner that joins an apps list and a contacts list into a FocusData created on the
 * view model. invoke builds the result directly from its arguments and returns it without running
 * invokeSuspend. invokeSuspend on its own builds a FocusData with both lists null.
 */
package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusViewModel;

import kotlin.ResultKt;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.github.tornelia.ui.focus.FocusViewModel$transform$3$1", f = "FocusViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransformCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  public final FocusViewModel viewModel;

  public TransformCombiner(FocusViewModel focusViewModel, kotlin.coroutines.Continuation<? super TransformCombiner> continuation) {
    super(3, (kotlin.coroutines.Continuation) null);
    this.viewModel = focusViewModel;
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    // The first argument is read as apps and the second as contacts, in the order they are passed
    // to FocusData.
    List apps = (List) obj;
    List contacts = (List) obj2;
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
    FocusViewModel viewModel = this.viewModel;
    if (continuation != null) {
      continuation.getContext();
    }
    ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
    return viewModel.new FocusData(apps, contacts);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    // Reached only when the coroutine body itself runs, so no lists are available and both fields
    // are null.
    return viewModel.new FocusData(null, null);
  }
}
