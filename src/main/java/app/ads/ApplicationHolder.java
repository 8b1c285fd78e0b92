package app.ads;

import android.app.Application;

import j.o.c.k_2;

/**
 * Keeps the application instance in a final field for later use.
 */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application app) {
        k_2.e(app, "app");
        this.application = app;
    }
}
