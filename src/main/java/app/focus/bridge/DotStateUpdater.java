package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusFragment;

import e.r.f0;

import java.util.Iterator;
import java.util.List;

/**
 * For each (index, value) pair, shows the dot on the item at that index when value is positive. An
 * index outside settingsItems throws.
 */
public final class DotStateUpdater implements f0 {
  public final FocusFragment fragment;

  public DotStateUpdater(FocusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Object obj) {
    FocusFragment focusFragment = fragment;
    List<j.e_2<Integer, Long>> details = (List) obj;
    Iterator<j.e_2<Integer, Long>> iterator = details.iterator();
    while (iterator.hasNext()) {
      j.e_2<Integer, Long> next = iterator.next();
      focusFragment.settingsItems.get(((Number) next.o).intValue()).setDot(((Number) next.p).longValue() > 0);
    }
  }
}
