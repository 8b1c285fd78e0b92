/*
 * Routes the allowed screen's injection call into onActivityReady, so an ActivityListener
 * implementation receives the activity as soon as it is injected.
 */
package app.allowed.flow;

import com.github.tornelia.ui.allowed.AllowedNotificationActivity;

/**
 * The allowed screen's activity injector under the name its Hilt base calls.
 */
public interface AllowedNotificationActivityInjector extends ActivityListener {
    default void injectAllowedNotificationActivity(AllowedNotificationActivity activity) {
        onActivityReady(activity);
    }
}
