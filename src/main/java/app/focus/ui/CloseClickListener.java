/*
 * Click handler that finishes the sub-activity it was given, whatever view raised the click.
 */
package app.focus.ui;

import android.view.View;

import com.github.tornelia.ui.SubActivity;

public final class CloseClickListener implements View.OnClickListener {

    public CloseClickListener(SubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public final SubActivity activity;

}
