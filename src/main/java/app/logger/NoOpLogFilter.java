/*
 * Enables every priority and tag and never drops a message. Its shared instance is the default
 * filter in PriorityTree.
 */
package app.logger;

public final class NoOpLogFilter implements LogFilter {
    public static final LogFilter INSTANCE = new NoOpLogFilter();

    @Override
    public boolean isEnabled(int priority, String tag) {
        return true;
    }

    @Override
    public boolean shouldDrop(int priority, String tag, String message, Throwable t) {
        return false;
    }
}
