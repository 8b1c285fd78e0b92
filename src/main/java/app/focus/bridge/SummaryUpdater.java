/*
 * Observes FocusData and writes a summary on each settings item by counting the contacts and apps
 * whose category equals the item's position. Because the list index serves as the category number,
 * item order must match the category numbering. The two counts choose one of four texts: both
 * counts, apps only, contacts only, or "setup" when there are neither.
 */
package app.focus.bridge;

import com.github.tornelia.domain.model.AppInfoDomain;
import com.github.tornelia.domain.model.ContactDomain;
import com.github.tornelia.ui.focus.FocusFragment;
import com.github.tornelia.ui.focus.FocusViewModel;
import com.github.tornelia.widget.ItemSettings;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SummaryUpdater implements Observer {
  public final FocusFragment fragment;

  public SummaryUpdater(FocusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    FocusFragment focusFragment = fragment;
    FocusViewModel.FocusData focusData = (FocusViewModel.FocusData) obj;
    int index = 0;
    Iterator<ItemSettings> iterator = focusFragment.settingsItems.iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      int nextIndex = index + 1;
      // index goes negative only after int overflow, which throws instead of wrapping around.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      ItemSettings itemSettings = (ItemSettings) next;
      List<ContactDomain> contacts = focusData.contacts;
      int contactCount = 0;
      // An empty list skips the loop and leaves the count at 0.
      if (!(contacts instanceof Collection) || !contacts.isEmpty()) {
        Iterator<ContactDomain> contactIterator = contacts.iterator();
        int count = 0;
        while (contactIterator.hasNext()) {
          boolean matches = contactIterator.next().getCategory() == index;
          // The count grows only on a match, and going past Integer.MAX_VALUE throws instead of
          // turning negative.
          if (matches && (count = count + 1) < 0) {
            throw new ArithmeticException("Count overflow has happened.");
          }
        }
        contactCount = count;
      }
      List<AppInfoDomain> apps = focusData.apps;
      int appCount = 0;
      if (!(apps instanceof Collection) || !apps.isEmpty()) {
        Iterator<AppInfoDomain> appIterator = apps.iterator();
        int count = 0;
        while (appIterator.hasNext()) {
          boolean matches = appIterator.next().getCategory() == index;
          if (matches && (count = count + 1) < 0) {
            throw new ArithmeticException("Count overflow has happened.");
          }
        }
        appCount = count;
      }
      String summary;
      // For example, 3 contacts and 2 apps give "3 personal - 2 apps", 0 and 2 give "2 apps", 3
      // and 0 give "3 personal", and 0 and 0 give "setup".
      if (contactCount <= 0 || appCount <= 0) {
        if (appCount <= 0) {
          summary = contactCount > 0 ? contactCount + " personal" : "setup";
        } else {
          StringBuilder appsBuilder = new StringBuilder();
          appsBuilder.append(appCount);
          appsBuilder.append(" apps");
          summary = appsBuilder.toString();
        }
      } else {
        StringBuilder builder = new StringBuilder();
        builder.append(contactCount);
        builder.append(" personal - ");
        builder.append(appCount);
        builder.append(" apps");
        summary = builder.toString();
      }
      itemSettings.setSummary(summary);
      index = nextIndex;
    }
  }
}
