/*
 * A Timber DebugTree that logs only when two checks pass. The priority must reach the minimum
 * given at construction, and the replaceable filter must enable it; that filter is NoOpLogFilter
 * unless reassigned. The one-argument isLoggable checks with an empty tag.
 */
package app.logger;

public class PriorityTree extends timber.log.Timber.DebugTree {
    public LogFilter filter;
    public final MinPriorityFilter priorityFilter;

    @Override // timber.log.Timber.DebugTree
    public boolean isLoggable(String tag, int priority) {
        return priority >= this.priorityFilter.minPriority && this.filter.isEnabled(priority, tag);
    }

    public PriorityTree(int priority) {
        this.priorityFilter = new MinPriorityFilter(priority);
        LogFilter noOpLogFilter = NoOpLogFilter.INSTANCE;
        this.filter = noOpLogFilter;
    }

    @Override // timber.log.Timber.DebugTree
    public boolean isLoggable(int priority) {
        return isLoggable("", priority);
    }
}
