/*
 * Exposes one public, mutable static instance slot; the constructor stores nothing.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppDatabaseHolder {
    public static AppDatabaseHolder instance;

    public AppDatabaseHolder(DefaultConstructorMarker marker) {}
}
