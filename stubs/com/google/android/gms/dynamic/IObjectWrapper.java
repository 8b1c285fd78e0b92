package com.google.android.gms.dynamic;

/**
 * Stand-in for Google Play services' IObjectWrapper (only used as a type here).
 */
public interface IObjectWrapper {
}
