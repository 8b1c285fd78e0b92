package app.focus.bridge;

/**
 * Shared instance with no state. A non-Integer result still fails the cast.
 */
public final class NoOpObserver implements e.a.e.b {
  public static final NoOpObserver INSTANCE = new NoOpObserver();

  public NoOpObserver() {
  }

  @Override
  public final void a(Object obj) {
    // the result is ignored
    Integer num = (Integer) obj;
  }
}
