package f.e.b.b.e;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stands for Google Play services' ObjectWrapper.unwrap (`p0`); with no SDK nothing is wrapped.
 */
public final class b {
    private b() {
    }

    public static Object p0(IObjectWrapper wrapper) {
        return null;
    }
}
