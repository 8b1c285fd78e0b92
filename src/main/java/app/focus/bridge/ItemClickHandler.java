/*
 * Click handler bound to a FocusFragment. It reads the clicked value as a category index and opens
 * DetailActivity, putting that category's ordinal under "categoryId".
 */
package app.focus.bridge;

import android.content.Context;
import android.content.Intent;

import com.github.tornelia.ui.detail.DetailActivity;
import com.github.tornelia.ui.focus.FocusFragment;

import app.focus.model.FocusCategory;
import androidx.core.os.BundleKt;

public final class ItemClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  public ItemClickHandler(FocusFragment focusFragment) {
    super(1, focusFragment, FocusFragment.class, "handleItemClicked", "handleItemClicked(Ljava/lang/Object;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    FocusFragment focusFragment = (FocusFragment) this.receiver;
    // The value is converted to text and then parsed, so both 3 and "3" give index 3, while
    // non-numeric text throws NumberFormatException.
    int categoryIndex = Integer.parseInt(String.valueOf(obj));
    Context context = focusFragment.contextWrapper;
    // An index outside FocusCategory's values throws ArrayIndexOutOfBoundsException.
    FocusCategory category = FocusCategory.values()[categoryIndex];
    Intent intent = new Intent(context, DetailActivity.class);
    intent.putExtras(BundleKt.bundleOf(new kotlin.Pair<>("categoryId", category == null ? null : Integer.valueOf(category.ordinal()))));
    // Without a context the intent is built but never started.
    if (context != null) {
      context.startActivity(intent);
    }
    return kotlin.Unit.INSTANCE;
  }
}
