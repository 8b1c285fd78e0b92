/*
 * Immutable record of one history_table row, with fields in the column order that HistoryDaoImpl
 * binds and reads. The first constructor rejects a null phoneNumber or packageName. The second
 * applies default values from a bit mask and then delegates to the first.
 */
package app.history.model;

import kotlin.jvm.internal.Intrinsics;

public final class CallLogItem implements HistoryItem {
  public final long uuid;
  public final int category;
  public final int type;
  public final String phoneNumber;
  public final long contactId;
  public final String packageName;
  public final long timeStamp;
  public final int read;

  public CallLogItem(
      long uuid,
      int category,
      int type,
      String phoneNumber,
      long contactId,
      String packageName,
      long timeStamp,
      int read) {
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    Intrinsics.checkNotNullParameter(packageName, "packageName");
    this.uuid = uuid;
    this.category = category;
    this.type = type;
    this.phoneNumber = phoneNumber;
    this.contactId = contactId;
    this.packageName = packageName;
    this.timeStamp = timeStamp;
    this.read = read;
  }

  // Bit 0 of the mask replaces uuid with 0, bit 7 replaces read with 0.
  public CallLogItem(
      long uuid,
      int category,
      int type,
      String phoneNumber,
      long contactId,
      String packageName,
      long timeStamp,
      int read,
      int defaultsMask) {
    // Example: mask 0x81 with uuid 5 and read 1 gives uuid 0 and read 0; mask 0 keeps both, and
    // bits other than 0 and 7 have no effect.
    this(
        (defaultsMask & 1) != 0 ? 0L : uuid,
        category,
        type,
        phoneNumber,
        contactId,
        packageName,
        timeStamp,
        (defaultsMask & 0x80) != 0 ? 0 : read);
  }
}
