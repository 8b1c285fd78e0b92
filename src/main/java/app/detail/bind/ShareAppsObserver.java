/*
 * Renders a list of ContactInfo entries as up to four avatars on the detail fragment. It toggles
 * the empty0 label, hides every personalImages slot, then fills slots in order, loading a
 * thumbnail when one exists and otherwise a letter avatar built from the display name and a color.
 */
package app.detail.bind;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.github.tornelia.ui.detail.DetailFragment;

import app.contact.ContactNames;
import app.manager.ContactInfo;
import app.ui.binding.ScrollFormBinding;
import app.widget.avatar.ColorMapper;
import app.widget.avatar.AvatarBuilder;
import app.widget.avatar.builder.LabelAvatarBuilder;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import common.view.ViewsKt;

public final class ShareAppsObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final DetailFragment fragment = this.fragment;
        final List list = (List)o;
        final TextView empty0 = ((ScrollFormBinding)fragment.getBinding()).section.empty0;
        ViewsKt.setVisible(empty0, list.isEmpty());
        // Hiding all slots first means a shorter list leaves no stale avatars; e.g. after six
        // contacts and then two, only the first two slots stay visible.
        for (final ImageView view : fragment.personalImages) {
            ViewsKt.setVisible(view, false);
        }
        // Show at most four contacts
        final Iterator iterator2 = CollectionsKt.take(list, 4).iterator();
        int i = 0;
        while (iterator2.hasNext()) {
            final Object next = iterator2.next();
            final int n = i + 1;
            final ContactInfo contactInfo = (ContactInfo)next;
            // i stays below four because of take, so personalImages must hold at least as many
            // views as contacts shown.
            final ImageView imageView = fragment.personalImages.get(i);
            ViewsKt.setVisible(imageView, true);
            final String thumbnail = contactInfo.thumbnail;
            if (thumbnail == null) {
                // No photo: draw a letter avatar instead
                final String label = ContactNames.displayName(contactInfo);
                final AvatarBuilder builder = fragment.roundOptions;
                final ColorMapper imageOptions = fragment.imageOptions;
                int color;
                // Without a color mapper the avatar color falls back to 0.
                if (imageOptions == null) {
                    color = 0;
                }
                else {
                    color = imageOptions.colorFor(label);
                }
                ViewsKt.loadDrawable(imageView, ((LabelAvatarBuilder)builder).withLabelAndColor(label, color));
            }
            else {
                ViewsKt.loadThumbnail(imageView, thumbnail);
            }
            i = n;
        }
    }

    public ShareAppsObserver(final DetailFragment fragment) {
        this.fragment = fragment;
    }
}
