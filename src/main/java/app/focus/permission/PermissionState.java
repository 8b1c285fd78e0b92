/*
 * The possible outcomes of a runtime permission request.
 */
package app.focus.permission;

public enum PermissionState {
    GRANTED,
    DENIED,
    SHOW_RATIONAL,
    DENIED_PERMANENTLY
}
