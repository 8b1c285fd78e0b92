/*
 * Switch-change handler bound to a FocusFragment that parses the changed value as an index and
 * emits it to checkedIndexFlow without suspending.
 */
package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusFragment;

public final class SwitchChangeHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  public SwitchChangeHandler(FocusFragment focusFragment) {
    super(1, focusFragment, FocusFragment.class, "handleSwitchChanged", "handleSwitchChanged(Ljava/lang/Object;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    FocusFragment focusFragment = (FocusFragment) this.receiver;
    // The value is parsed from its text form, so a non-numeric value throws NumberFormatException.
    int index = Integer.parseInt(String.valueOf(obj));
    focusFragment.checkedIndexFlow.tryEmit(index);
    return kotlin.Unit.INSTANCE;
  }
}
