package app.logger;

public class PriorityTree extends o.a.a.b {
    public LogFilter filter;
    public final MinPriorityFilter priorityFilter;

    @Override // o.a.a.b
    public boolean g(String tag, int priority) {
        // Both the fixed minimum and the replaceable filter must accept the priority.
        return priority >= this.priorityFilter.minPriority && this.filter.isEnabled(priority, tag);
    }

    public PriorityTree(int priority) {
        this.priorityFilter = new MinPriorityFilter(priority);
        LogFilter noOpLogFilter = NoOpLogFilter.INSTANCE;
        this.filter = noOpLogFilter;
    }

    @Override // o.a.a.b
    public boolean f(int priority) {
        // Priority-only checks pass an empty tag, so tag-based filters see "" rather than null.
        return g("", priority);
    }
}
