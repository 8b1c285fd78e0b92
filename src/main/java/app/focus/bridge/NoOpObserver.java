/*
 * Activity-result callback that accepts an Integer result and discards it; INSTANCE is a shared
 * singleton.
 */
package app.focus.bridge;

public final class NoOpObserver implements androidx.activity.result.ActivityResultCallback {
  public static final NoOpObserver INSTANCE = new NoOpObserver();

  public NoOpObserver() {
  }

  @Override
  public final void onActivityResult(Object obj) {
    // the result is ignored
    Integer num = (Integer) obj;
  }
}
