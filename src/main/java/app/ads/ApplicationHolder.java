/*
 * Immutable wrapper around one Application; the constructor throws a NullPointerException when it
 * is passed null.
 */
package app.ads;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.application = app;
    }
}
