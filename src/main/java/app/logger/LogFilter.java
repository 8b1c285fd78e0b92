/*
 * A gate checked first by priority and tag, then per message.
 */
package app.logger;

public interface LogFilter {
    boolean isEnabled(int priority, String tag);

    boolean shouldDrop(int priority, String tag, String message, Throwable t);
}
