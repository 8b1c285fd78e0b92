/*
 * Renders a list of ResolveInfo entries as app icons on the detail fragment, toggling an
 * empty-state label and filling the fragment's appImages slots in list order.
 */
package app.detail.bind;

import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.github.tornelia.ui.detail.DetailFragment;

import app.ui.binding.ScrollFormBinding;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import common.view.ViewsKt;

public final class AppIconsObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final DetailFragment fragment = this.fragment;
        final List list = (List)o;
        final TextView empty1 = ((ScrollFormBinding)fragment.getBinding()).section.empty1;
        ViewsKt.setVisible(empty1, list.isEmpty());
        // Every slot is hidden first so icons from a longer earlier list don't linger; e.g. going
        // from three apps to one leaves slots two and three hidden.
        for (final ImageView imageView : fragment.appImages) {
            ViewsKt.setVisible(imageView, false);
        }
        // Show at most four app icons
        final Iterator iterator2 = CollectionsKt.take(list, 4).iterator();
        int i = 0;
        while (iterator2.hasNext()) {
            final Object next = iterator2.next();
            final int n = i + 1;
            final ResolveInfo resolveInfo = (ResolveInfo)next;
            // Index i runs from 0 to at most 3 because of take(list, 4), so appImages must hold at
            // least as many views as icons shown or get fails.
            final ImageView imageView2 = fragment.appImages.get(i);
            ViewsKt.setVisible(imageView2, true);
            ViewsKt.loadDrawable(imageView2, resolveInfo.loadIcon(imageView2.getContext().getPackageManager()));
            i = n;
        }
    }

    public AppIconsObserver(final DetailFragment fragment) {
        this.fragment = fragment;
    }
}
