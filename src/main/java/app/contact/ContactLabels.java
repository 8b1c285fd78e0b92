/*
 * Forwards avatarText to app.checkable.util.ContactLabels.label, so both calls give the same
 * result for any contact.
 */
package app.contact;

import app.manager.ContactInfo;

public final class ContactLabels {
    private ContactLabels() {
    }

    /** The contact's avatar text; see app.checkable.util.ContactLabels.label. */
    public static String avatarText(ContactInfo contact) {
        return app.checkable.util.ContactLabels.label(contact);
    }
}
