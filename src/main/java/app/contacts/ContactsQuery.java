/*
 * Runs two contacts-provider queries, each with a fixed projection and a case-insensitive
 * ascending sort. The first returns contacts with a non-empty display name and a non-zero phone
 * flag, optionally narrowed by a name substring. The second returns the phone rows of one contact.
 */
package app.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

/**
 * Contacts database query projection constants
 */
public final class ContactsQuery {
    /**
     * Shared instance; queryContacts takes a ContactsQuery parameter but never reads it.
     */
    public static final ContactsQuery INSTANCE = new ContactsQuery();

    public final static Uri PHONE_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    public final static String CONTACT_HAS_PHONE = ContactsContract.Contacts.HAS_PHONE_NUMBER;

    public final static String[] CONTACT_PROJECTION =  {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            CONTACT_HAS_PHONE
    };
    public final static String[] PHONE_PROJECTION =  {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };
    // PUBLIC IMPLEMENTATION ================================================


    // The form ContactManager calls, with the same parameters.
    public static Cursor queryContacts$default(ContactsQuery query, ContentResolver resolver, String searchParam, int mask) {
        // Passes all four arguments through unchanged.
        return queryContacts(query, resolver, searchParam, mask);
    }

    // Kotlin default-argument form: bit 2 of the mask selects the empty default search
    public static Cursor queryContacts(ContactsQuery query, ContentResolver resolver, String searchParam, int mask) {
        String search;
        // Only the bit with value 2 is tested: mask 2 or 3 ignores searchParam and uses "", while
        // mask 0 or 1 uses searchParam.
        if ((mask & 2) != 0) {
            search = "";
        } else {
            search = searchParam;
        }
        String selection = ContactsContract.Contacts.DISPLAY_NAME +
                " IS NOT NULL AND " +
                ContactsContract.Contacts.DISPLAY_NAME +
                " != \"\" AND " +
                CONTACT_HAS_PHONE + " IS NOT NULL AND " + CONTACT_HAS_PHONE + " != 0";
        String[] selectionArgs = null;
        // A null or empty search adds no LIKE clause and no arguments, so every named contact with
        // a phone is returned.
        if (!TextUtils.isEmpty(search)) {
            selection += " AND "+ContactsContract.Contacts.DISPLAY_NAME+" LIKE ? ESCAPE '_'";
            // The term is bound as an argument wrapped in %, so "ann" matches any name containing
            // it; with ESCAPE '_', the underscore acts as the escape character instead of a
            // one-character wildcard.
            selectionArgs = new String[]{"%" + search + "%"};
        }
        return resolver.query(ContactsContract.Contacts.CONTENT_URI, CONTACT_PROJECTION,
                selection, selectionArgs, ContactsContract.Contacts.DISPLAY_NAME+" COLLATE NOCASE ASC");

    }

    public final Cursor queryPhones(ContentResolver resolver, long contactId) {
        // LENGTH(number) >= 5 drops numbers shorter than five characters, so a row holding "112"
        // is left out.
        return resolver.query(PHONE_URI, PHONE_PROJECTION,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "+contactId+" AND LENGTH("+
                        ContactsContract.CommonDataKinds.Phone.NUMBER+") >= 5",
                null, ContactsContract.CommonDataKinds.Phone.NUMBER+" COLLATE NOCASE ASC");

    }
    //================================================ PUBLIC IMPLEMENTATION //
}
