package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusViewModel;

@j.m.k.a.e_2(c = "com.github.tornelia.ui.focus.FocusViewModel", f = "FocusViewModel.kt", l = {123}, m = "checkUnRead")
public final class CheckUnReadContinuation extends j.m.k.a.c {
  public Object spilledValue;

  public Object input;

  public int label;

  public final FocusViewModel viewModel;

  public CheckUnReadContinuation(FocusViewModel focusViewModel, j.m.d_2<? super CheckUnReadContinuation> continuation) {
    super((j.m.d_2) continuation);
    this.viewModel = focusViewModel;
  }

  @Override
  public final Object t(Object obj) {
    // Stores the resumed result so checkUnRead can read it.
    input = obj;
    // The sign bit marks a resumed call, so checkUnRead continues from the saved label.
    label |= Integer.MIN_VALUE;
    return FocusViewModel.checkUnRead(viewModel, null, this);
  }
}
