/*
 * Callback that receives an AllowedNotificationActivity once it is ready.
 */
package app.allowed.flow;

import com.github.tornelia.ui.allowed.AllowedNotificationActivity;

public interface ActivityListener {
    void onActivityReady(AllowedNotificationActivity activity);
}
