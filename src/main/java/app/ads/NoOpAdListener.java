package app.ads;

/**
 * Ignores every event, so one shared stateless instance serves all callers.
 */
public final class NoOpAdListener implements f.e.b.b.a.w.c {
    public static final NoOpAdListener INSTANCE = new NoOpAdListener();

    @Override
    public final void a(f.e.b.b.a.w.b event) {
    }
}
