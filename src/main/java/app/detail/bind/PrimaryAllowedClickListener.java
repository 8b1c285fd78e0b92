/*
 * Click handler that opens AllowedNotificationActivity for the fragment's categoryId with 0 as the
 * last argument, using the fragment's wrapped context; SecondaryAllowedClickListener does the same
 * with 1.
 */
package app.detail.bind;

import android.view.View;

import com.github.tornelia.ui.allowed.AllowedNotificationActivity;
import com.github.tornelia.ui.detail.DetailFragment;

public final class PrimaryAllowedClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    @Override
    public final void onClick(final View view) {
        final DetailFragment fragment = this.fragment;
        AllowedNotificationActivity.start(fragment.contextWrapper, fragment.categoryId, 0);
    }

    public PrimaryAllowedClickListener(final DetailFragment fragment) {
        this.fragment = fragment;
    }
}
