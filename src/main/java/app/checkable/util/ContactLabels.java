/*
 * Derives a single-character avatar label from a contact's name.
 */
package app.checkable.util;

import java.util.Locale;

import app.manager.ContactInfo;

public final class ContactLabels {
    private ContactLabels() {
    }

    /**
     * The text drawn in a contact's avatar, also its colour key: the name's first letter in upper
     * case, or "" for a blank name.
     */
    public static String label(ContactInfo contact) {
        String name = contact.name.trim();
        // Example: "  ana lee" trims to "ana lee" and gives "A"; offsetByCodePoints keeps a
        // surrogate-pair letter whole, and a null name throws.
        return name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(Locale.getDefault());
    }
}
