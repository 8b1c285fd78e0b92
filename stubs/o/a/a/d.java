package o.a.a;

import timber.log.Timber;

/**
 * Stands for timber.log.Timber: `e` logs at debug, `a` logs an error message, `b` an error.
 */
public final class d {
    private d() {
    }

    public static void e(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void a(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void b(Throwable t) {
        Timber.e(t);
    }
}
