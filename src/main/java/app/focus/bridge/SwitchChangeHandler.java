package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusFragment;

public final class SwitchChangeHandler extends j.o.c.j_2 implements j.o.b.l_2 {
  public SwitchChangeHandler(FocusFragment focusFragment) {
    super(1, focusFragment, FocusFragment.class, "handleSwitchChanged", "handleSwitchChanged(Ljava/lang/Object;)V", 0);
  }

  @Override
  public Object o(Object obj) {
    FocusFragment focusFragment = (FocusFragment) this.p;
    // Any value whose string form parses as an int is accepted; anything else throws
    // NumberFormatException.
    int index = Integer.parseInt(String.valueOf(obj));
    focusFragment.checkedIndexFlow.j(index);
    return j.j_2.a;
  }
}
