package app.logger;

import android.app.Application;

import j.o.c.k_2;

/**
 * Holds the Application passed at construction; the field never changes afterwards.
 */
public final class AppContext {
    public final Application app;

    public AppContext(Application application) {
        k_2.e(application, "app");
        this.app = application;
    }
}
