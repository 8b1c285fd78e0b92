/*
 * Supplies the DiffUtil callback that the person list adapter uses to tell which contact rows
 * moved, changed or stayed.
 */
package app.allowed.flow;

import androidx.recyclerview.widget.DiffUtil;

import app.manager.ContactInfo;

public final class AllowedItemDiffHolder {
    public static final DiffUtil.ItemCallback<ContactInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<ContactInfo>() {
        @Override
        public boolean areItemsTheSame(ContactInfo oldItem, ContactInfo newItem) {
            // Row identity is the contact id alone; entries with equal ids count as one row, and
            // areContentsTheSame then decides whether that row is redrawn.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(ContactInfo oldItem, ContactInfo newItem) {
            return oldItem.equals(newItem);
        }
    };
}
