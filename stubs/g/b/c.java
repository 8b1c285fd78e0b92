package g.b;

/**
 * Stands for dagger.internal.MemoizedSentinel: marks a cached singleton not built yet.
 */
public final class c {
}
