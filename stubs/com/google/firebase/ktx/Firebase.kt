package com.google.firebase.ktx

/**
 * Stand-in for Firebase's Kotlin entry object (not served here); extensions hang off it.
 */
object Firebase
