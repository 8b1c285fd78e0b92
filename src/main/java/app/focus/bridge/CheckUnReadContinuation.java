/*
 * Holds the suspended state of FocusViewModel.checkUnRead. On resume it stores the incoming value
 * and re-enters checkUnRead with itself, which reads label to find its place.
 */
package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.github.tornelia.ui.focus.FocusViewModel", f = "FocusViewModel.kt", l = {123}, m = "checkUnRead")
public final class CheckUnReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object spilledValue;

  public Object input;

  public int label;

  public final FocusViewModel viewModel;

  public CheckUnReadContinuation(FocusViewModel focusViewModel, kotlin.coroutines.Continuation<? super CheckUnReadContinuation> continuation) {
    super((kotlin.coroutines.Continuation) continuation);
    this.viewModel = focusViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Keeps the resumed value so the re-entered checkUnRead can read it.
    input = obj;
    // Sets the high bit while keeping the lower bits, which still hold the suspension point.
    label |= Integer.MIN_VALUE;
    return FocusViewModel.checkUnRead(viewModel, null, this);
  }
}
