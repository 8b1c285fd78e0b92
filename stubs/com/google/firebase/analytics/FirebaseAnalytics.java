package com.google.firebase.analytics;

/**
 * Stand-in for Firebase Analytics (not served here): one shared instance that sends nothing.
 */
public final class FirebaseAnalytics {
    public static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }
}
