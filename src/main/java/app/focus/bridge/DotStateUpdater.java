/*
 * Observes a list of (item index, value) pairs and turns on the dot of each listed settings item
 * when its value is above zero; items that are not listed keep their current dot.
 */
package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusFragment;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

public final class DotStateUpdater implements Observer {
  public final FocusFragment fragment;

  public DotStateUpdater(FocusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    FocusFragment focusFragment = fragment;
    List<kotlin.Pair<Integer, Long>> details = (List) obj;
    Iterator<kotlin.Pair<Integer, Long>> iterator = details.iterator();
    while (iterator.hasNext()) {
      kotlin.Pair<Integer, Long> next = iterator.next();
      // For example, (2, 0) clears the dot on item 2 and (2, 5) sets it; an index outside
      // settingsItems throws.
      focusFragment.settingsItems.get(((Number) next.getFirst()).intValue()).setDot(((Number) next.getSecond()).longValue() > 0);
    }
  }
}
