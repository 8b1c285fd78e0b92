/*
 * Click handler that closes the DetailActivity it was built with by calling finish, whatever view
 * was clicked.
 */
package app.detail.bind;

import android.app.Activity;
import android.view.View;

import com.github.tornelia.ui.detail.DetailActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    @Override
    public final void onClick(final View view) {
        final Activity activity = this.activity;
        activity.finish();
    }

    public FinishClickListener(final DetailActivity activity) {
        this.activity = activity;
    }
}
