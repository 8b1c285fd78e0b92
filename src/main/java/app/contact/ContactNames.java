/*
 * displayName returns the one-letter avatar label, not the full name, by forwarding to
 * app.checkable.util.ContactLabels.label.
 */
package app.contact;

import app.manager.ContactInfo;

public final class ContactNames {
    private ContactNames() {
    }

    /** The contact's avatar text; see app.checkable.util.ContactLabels.label. */
    public static String displayName(ContactInfo contact) {
        return app.checkable.util.ContactLabels.label(contact);
    }
}
