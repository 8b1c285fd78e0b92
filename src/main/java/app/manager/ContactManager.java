/*
 * Loads device contacts into a list with one entry per usable phone number and indexes that list
 * by contact id. The constructor starts a collector on the IO dispatcher. After 300 ms with no new
 * Unit on channel, it runs ContactFetchAction. That action walks the contacts cursor, queries each
 * contact's phones through ContactsQuery and builds a ContactInfo per non-empty number. It then
 * rebuilds rowIndexById and contactsById from the finished list.
 */
package app.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.contacts.ContactsQuery;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import timber.log.Timber;

public final class ContactManager implements CoroutineScope {
    /**
     * Has no replay, one buffer slot and suspending emitters. The debounce turns a burst of
     * emissions into one fetch.
     */
    public final MutableSharedFlow<Unit> channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final List<ContactInfo> contacts = new ArrayList();
    /**
     * Keyed by contact id, so when a contact has several numbers only its last entry is kept.
     */
    public final Map<Long, ContactInfo> contactsById = new LinkedHashMap();
    public final Context context;
    public ContentResolver resolver;
    /**
     * Maps each contact id to a position in contacts. For contact 7 with entries at positions 3
     * and 4, the map holds 7 to 4.
     */
    public final Map<Long, Integer> rowIndexById = new LinkedHashMap();

    /**
     * The fetch collector runs on the IO dispatcher, away from the main thread, because it makes
     * blocking content queries.
     */
    @Override // CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getIO();
    }

    public ContactManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.resolver = context.getContentResolver();
        // Collection starts at construction, and a fetch runs each time channel emits and then
        // stays quiet for 300 ms.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.debounce(this.channel, 300L), new ContactFetchAction(this)), this);
    }

    /**
     * Adapts handleFetch to the (Unit, Continuation) shape that onEach expects. The receiver is
     * the owning manager.
     */
    public final class ContactFetchAction extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
        ContactFetchAction(ContactManager manager) {
            super(2, manager, ContactManager.class, "handleFetch", "handleFetch(Lkotlin/Unit;)V", 4);
        }

        @Override
        public Object invoke(Object unit, Object continuation) {
            ContactManager manager = (ContactManager) this.receiver;
            Objects.requireNonNull(manager);
            try {
                // Only the list is emptied here; the two maps are emptied and refilled after a
                // complete pass.
                manager.contacts.clear();
                // The null second argument, flagged by mask 2, is replaced by queryContacts'
                // default value for that parameter.
                Cursor contactsCursor = ContactsQuery.queryContacts$default(ContactsQuery.INSTANCE, manager.resolver, null, 2);
                // A null cursor ends the fetch with contacts empty and both maps unchanged.
                if (contactsCursor != null) {
                    // Column indexes are looked up once per cursor and reused for every row.
                    int idIndex = contactsCursor.getColumnIndex("_id");
                    int nameIndex = contactsCursor.getColumnIndex("display_name");
                    int thumbnailIdIndex = contactsCursor.getColumnIndex("photo_thumb_uri");
                    while (contactsCursor.moveToNext()) {
                        long id = contactsCursor.getLong(idIndex);
                        // Each contact row triggers its own phone query by contact id, and that
                        // cursor is closed once its rows are read.
                        Cursor phonesCursor = ContactsQuery.INSTANCE.queryPhones(manager.resolver, id);
                        if (phonesCursor == null) {
                            // A contact whose phones cannot be read is skipped
                            continue;
                        }
                        int phoneIdIndex = phonesCursor.getColumnIndex("_id");
                        int numberIndex = phonesCursor.getColumnIndex("data1");
                        while (phonesCursor.moveToNext()) {
                            long phoneId = phonesCursor.getLong(phoneIdIndex);
                            Intrinsics.checkNotNullParameter(phonesCursor, "cursor");
                            String phoneNumber;
                            try {
                                // A null or empty number throws into the catch below. The catch
                                // prints the trace and leaves phoneNumber null, so no entry is
                                // made for that row.
                                phoneNumber = phonesCursor.getString(numberIndex);
                                if (TextUtils.isEmpty(phoneNumber)) {
                                    throw new Exception("number not found");
                                }
                                // The digits-only form is computed but the stored number keeps its formatting
                                Pattern.compile("\\D+").matcher(phoneNumber).replaceAll("");
                            } catch (Exception e) {
                                e.printStackTrace();
                                phoneNumber = null;
                            }
                            if (phoneNumber != null) {
                                Intrinsics.checkNotNullParameter(contactsCursor, "cursor");
                                // Name and thumbnail come from the contact cursor's current row
                                // and are read again for each phone entry.
                                String name = contactsCursor.getString(nameIndex);
                                Intrinsics.checkNotNullParameter(contactsCursor, "cursor");
                                String thumbnail = contactsCursor.getString(thumbnailIdIndex);
                                // A blank or missing display name falls back to the number, so
                                // ContactInfo always receives a non-null name.
                                if (name == null || name.length() == 0) {
                                    name = phoneNumber;
                                }
                                // An empty thumbnail string becomes null, so an absent thumbnail
                                // is always null, never empty.
                                if (thumbnail != null && thumbnail.length() == 0) {
                                    thumbnail = null;
                                }
                                manager.contacts.add(new ContactInfo(id, phoneId, name, phoneNumber, thumbnail));
                            }
                        }
                        phonesCursor.close();
                    }
                    contactsCursor.close();
                    Timber.d(Intrinsics.stringPlus("fetch contact successfully with size = ", manager.contacts.size()), new Object[0]);
                    int index = 0;
                    // The maps are rebuilt only after the whole cursor is read, so until this
                    // point they still reflect the previous fetch.
                    manager.rowIndexById.clear();
                    manager.contactsById.clear();
                    for (ContactInfo contact : manager.contacts) {
                        manager.rowIndexById.put(contact.id, index);
                        manager.contactsById.put(contact.id, contact);
                        index++;
                    }
                }
            } catch (Exception e) {
                // A failure is logged and ends only this fetch, and the collector keeps running.
                // If it happens midway, contacts may be partial while the maps keep their previous
                // data.
                Timber.e(Intrinsics.stringPlus("ContactManager got ", e), new Object[0]);
            }
            return Unit.INSTANCE;
        }
    }
}
