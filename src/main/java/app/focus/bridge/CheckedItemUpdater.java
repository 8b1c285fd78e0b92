/*
 * Observes an index and checks only the settings item at that position, unchecking every other
 * item; an index outside the list leaves all items unchecked.
 */
package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusFragment;
import com.github.tornelia.widget.ItemSettings;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class CheckedItemUpdater implements Observer {
  public final FocusFragment fragment;

  public CheckedItemUpdater(FocusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    FocusFragment focusFragment = fragment;
    // A null value throws NullPointerException when it is unboxed.
    int intValue = (Integer) obj;
    int index = 0;
    Iterator<ItemSettings> iterator = focusFragment.settingsItems.iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      int nextIndex = index + 1;
      // index can go negative only after int overflow, which throws instead of wrapping around.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      ((ItemSettings) next).setChecked(index == intValue);
      index = nextIndex;
    }
  }
}
