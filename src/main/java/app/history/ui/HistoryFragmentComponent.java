/*
 * Declares the entry point that injects the dependencies of a history fragment.
 */
package app.history.ui;

import com.github.tornelia.ui.history.HistoryFragment;

public interface HistoryFragmentComponent {
    void attach(HistoryFragment historyFragment);
}
