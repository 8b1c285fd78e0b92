/*
 * Filters by priority alone and ignores tag, message and throwable. isEnabled and shouldDrop are
 * exact opposites: with minimum 4, priority 3 is dropped and 4 passes.
 */
package app.logger;

public final class MinPriorityFilter implements LogFilter {
    public final int minPriority;

    public MinPriorityFilter(int minPriority) {
        this.minPriority = minPriority;
    }

    @Override
    public boolean isEnabled(int priority, String tag) {
        return priority >= this.minPriority;
    }

    @Override
    public boolean shouldDrop(int priority, String tag, String message, Throwable t) {
        return priority < this.minPriority;
    }
}
