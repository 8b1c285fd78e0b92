package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * Stand-in for Firebase Analytics' Kotlin extension: the one shared instance.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
