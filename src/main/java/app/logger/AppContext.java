/*
 * Wraps the Application instance in a final field and rejects null at construction.
 */
package app.logger;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
    public final Application app;

    public AppContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        this.app = application;
    }
}
