/*
 * Subclass of AllowedPersonAdapter that adds no behavior; the ContactInfo callback goes to the
 * superclass unchanged.
 */
package app.focus.core.ui.allowed;

import app.allowed.flow.AllowedPersonAdapter;
import app.manager.ContactInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The allowed screen's name for its people list: AllowedPersonAdapter.
 */
public final class AllowedContactsAdapter extends AllowedPersonAdapter {
    public AllowedContactsAdapter(Function1<? super ContactInfo, Unit> onItemRemove) {
        super(onItemRemove);
    }
}
