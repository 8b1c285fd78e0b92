/*
 * Click handler that closes the allowed-notifications activity it was built with by calling
 * finish, whatever view was clicked.
 */
package app.allowed.flow;

import android.view.View;

import com.github.tornelia.ui.allowed.AllowedNotificationActivity;

public final class AllowedBackClickListener implements View.OnClickListener {

    public AllowedBackClickListener(AllowedNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public final AllowedNotificationActivity activity;

}
