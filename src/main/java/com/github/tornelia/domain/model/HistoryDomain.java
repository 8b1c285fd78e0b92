/*
 * Immutable record of one history entry. The constructor rejects a null phoneNumber or packageName
 * through Kotlin's Intrinsics check and stores all eight values in final fields. Each getter
 * returns its field unchanged, and no range, format or consistency check applies to the numeric
 * fields or the read flag.
 */
package com.github.tornelia.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDomain {
    private final int category;

    private final long contactId;

    private final long id;

    private final String packageName;

    private final String phoneNumber;

    /**
     * Exposed through getRead(), not isRead().
     */
    private final boolean read;

    private final long timeStamp;

    private final int type;

    /**
     * phoneNumber and packageName go through Intrinsics.checkNotNullParameter before any field is assigned; the other
     * arguments are stored as given.
     */
    public HistoryDomain(long id, int category, int type, String phoneNumber, long contactId, String packageName, long timeStamp, boolean read) {
        // A null here throws before any field is set, so no partly built object escapes.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.id = id;
        this.category = category;
        this.type = type;
        this.phoneNumber = phoneNumber;
        this.contactId = contactId;
        this.packageName = packageName;
        this.timeStamp = timeStamp;
        this.read = read;
    }

    public final int getCategory() {
        return this.category;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean getRead() {
        return this.read;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final int getType() {
        return this.type;
    }
}
