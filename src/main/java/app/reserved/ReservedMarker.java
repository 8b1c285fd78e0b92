/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package app.reserved;

public class ReservedMarker {
}
