/*
 * Immutable package name and type under a uuid, which getId returns; a null packageName makes the
 * constructor throw.
 */
package app.history.model;

import kotlin.jvm.internal.Intrinsics;

public final class PackageItem implements HistoryItem {

  public final long uuid;
  public final String packageName;
  public final int type;

  public PackageItem(long uuid, String packageName, int type) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
    this.uuid = uuid;
    this.packageName = packageName;
    this.type = type;
  }

  public long getId() {
    return uuid;
  }
}
