package com.google.android.gms.dynamic;

/**
 * Stand-in for Google Play services' ObjectWrapper (only unwrap is called); with no SDK nothing is
 * wrapped.
 */
public final class ObjectWrapper {
    private ObjectWrapper() {
    }

    /**
     * Always null; the real unwrap returns the wrapped object.
     */
    public static Object unwrap(IObjectWrapper wrapper) {
        return null;
    }
}
