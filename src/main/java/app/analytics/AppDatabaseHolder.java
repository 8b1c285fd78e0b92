package app.analytics;

import j.o.c.g_2;

/**
 * The constructor ignores its argument, and instance is never assigned inside this class.
 */
public final class AppDatabaseHolder {
    public static AppDatabaseHolder instance;

    public AppDatabaseHolder(g_2 marker) {}
}
