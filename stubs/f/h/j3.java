package f.h;

import android.content.Context;

import com.onesignal.OneSignal;

/**
 * Stands for com.onesignal.OneSignal's statics: `g` and `f_4` are the log and visual log levels
 * (ordinal + 1), `z` = initWithContext, `O` = setAppId; each hands on to the OneSignal stand-in.
 */
public final class j3 {
    public static int g;
    public static int f_4;

    private j3() {
    }

    public static void z(Context context) {
        OneSignal.setLogLevel(g, f_4);
        OneSignal.initWithContext(context);
    }

    public static void O(String appId) {
        OneSignal.setAppId(appId);
    }
}
