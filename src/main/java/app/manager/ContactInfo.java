/*
 * An immutable value for one phone number of one contact. A contact with several numbers yields
 * several instances that share id but differ in phoneId. equals, hashCode and toString cover all
 * five fields, and thumbnail is the only one that may be null.
 */
package app.manager;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfo {
    public final long id;
    public final String name;
    public final long phoneId;
    public final String phoneNumber;
    public final String thumbnail;

    /**
     * name and phoneNumber must be non-null. ContactManager supplies the number when the name is
     * missing and passes null for an empty thumbnail.
     */
    public ContactInfo(long id, long phoneId, String name, String phoneNumber, String thumbnail) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.id = id;
        this.phoneId = phoneId;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.thumbnail = thumbnail;
    }

    /**
     * Two instances are equal only when id, phoneId, name, phoneNumber and thumbnail all match.
     * Two null thumbnails count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactInfo)) {
            return false;
        }
        ContactInfo contactInfo = (ContactInfo) obj;
        if (this.id != contactInfo.id) {
            return false;
        }
        if (this.phoneId != contactInfo.phoneId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contactInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, contactInfo.phoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnail, contactInfo.thumbnail);
    }

    /**
     * Folds the fields with multiplier 31 in the order id, phoneId, name, phoneNumber, thumbnail,
     * and a null thumbnail adds 0. For id 1 and phoneId 2 the first step gives 1*31+2 = 33.
     * Because it uses the same fields as equals, equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.phoneId);
        int result = (this.phoneNumber.hashCode() + (this.name.hashCode() + ((Long.hashCode(this.id) * 31) + hashCode) * 31) * 31) * 31;
        String str = this.thumbnail;
        return result + (str != null ? str.hashCode() : 0);
    }

    /**
     * Produces text such as "ContactInfo(id=1, phoneId=2, name=A, phoneNumber=555,
     * thumbnail=null)". A null thumbnail prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContactInfo(id=");
        builder.append(this.id);
        builder.append(", phoneId=");
        builder.append(this.phoneId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", thumbnail=");
        builder.append((Object) this.thumbnail);
        builder.append(')');
        return builder.toString();
    }
}
