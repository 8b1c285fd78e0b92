package f.e.b.b.d;

import android.util.Log;

/**
 * Stands for Google Mobile Ads' internal logger statics (the SDK is not served here): `e` the
 * main-thread check, `o2` a debug log, `b3` and `M2` warning and error logs.
 */
public final class l_2 {
    private l_2() {
    }

    public static void e(String message) {
    }

    public static void o2(String message) {
        Log.d("Ads", message);
    }

    public static void b3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void M2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
