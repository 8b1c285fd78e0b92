/*
 * Declares the single entry point that injects the dependencies of a history activity.
 */
package app.history.ui;

import com.github.tornelia.ui.history.HistoryActivity;

public interface HistoryActivityComponent {

    void inject(HistoryActivity activity);
}
