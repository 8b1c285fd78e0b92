/*
 * Empty class with only a public no-argument constructor and no members.
 */
package app.util;

public final class Constants {
  public Constants() {
  }
}
