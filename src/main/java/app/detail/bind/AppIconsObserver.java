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

public final class AppIconsObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final DetailFragment fragment = this.fragment;
        final List list = (List)o;
        final int zero = DetailFragment.ZERO;
        final TextView empty1 = ((ScrollFormBinding)fragment.getBinding2()).section.empty1;
        e.u.a.I(empty1, list.isEmpty());
        for (final ImageView imageView : fragment.appImages) {
            e.u.a.I(imageView, false);
        }
        // Show at most four app icons
        final Iterator iterator2 = CollectionsKt.take(list, 4).iterator();
        int i = 0;
        while (iterator2.hasNext()) {
            final Object next = iterator2.next();
            final int n = i + 1;
            final ResolveInfo resolveInfo = (ResolveInfo)next;
            final ImageView imageView2 = fragment.appImages.get(i);
            e.u.a.I(imageView2, true);
            e.u.a.a(imageView2, resolveInfo.loadIcon(imageView2.getContext().getPackageManager()));
            i = n;
        }
    }

    public AppIconsObserver(final DetailFragment fragment) {
        this.fragment = fragment;
    }
}
