package com.onesignal;

import android.content.Context;

/**
 * Stand-in for OneSignal 4.x (not served here): keeps what it is given and sends nothing.
 */
public final class OneSignal {
    static int logLevel;
    static int visualLogLevel;
    static Context appContext;
    static String appId;

    private OneSignal() {
    }

    public static void setLogLevel(int level, int visualLevel) {
        logLevel = level;
        visualLogLevel = visualLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
