/*
 * Checks how CallScreeningListener answers calls, using the app's Hilt graph reached through the
 * AppComponent entry point. Contacts answers the platform contacts authority for three fixed
 * numbers. activate saves the active category and, when one is given, a category row with an
 * also-allow value. screen runs one call through a new service and waits for its response, and
 * history reads back the rows logged for a category through PolicyDao. Across the tests, allowed
 * calls leave no row and each rejected call leaves one.
 */
package com.github.tornelia.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService.CallResponse;

import app.di.AppComponent;
import app.history.model.CallLogItem;
import app.history.model.CategoryItem;
import app.history.model.TimedItem;
import app.preference.PreferenceKeys;
import dagger.hilt.EntryPoints;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowLooper;

/** Incoming calls screened by the active category's also-allow rule and allowed contacts. */
@RunWith(RobolectricTestRunner.class)
public class CallScreeningListenerTest {
    private AppComponent graph;

    /** The phone's contacts: 5550001 is starred (id 5), 5550007 (id 7) and 5550008 (id 8) are not. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true reports the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // The cursor takes the caller's projection, and addRow throws unless that projection
            // has exactly four columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Non-digits are stripped and only the ending is compared, so +1 555-0007 becomes
            // 15550007 and still matches 5550007.
            String number = uri.getLastPathSegment().replaceAll("\\D", "");
            if (number.endsWith("5550001")) cursor.addRow(new Object[] {5, 1, 5, "Ann"});
            if (number.endsWith("5550007")) cursor.addRow(new Object[] {7, 0, 7, "Bob"});
            if (number.endsWith("5550008")) cursor.addRow(new Object[] {8, 0, 8, "Cy"});
            // A number that matches none of the three gets an empty cursor, which is how 5559999
            // reads as unknown.
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    @Before
    public void setUp() {
        graph = EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent.class);
        // Registered before any call is screened, so lookups under ContactsContract.AUTHORITY
        // reach Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    private void activate(int category, Integer alsoAllow) throws InterruptedException {
        run((scope, cont) -> graph.getPreferenceAccessor().saveValue(PreferenceKeys.categoryActivatedKey, category, cont));
        // With alsoAllow null no category row is written, so the category keeps its default rule.
        if (alsoAllow != null) {
            run((scope, cont) -> graph.getCategoryDao().insert(new CategoryItem(0L, category, alsoAllow), cont));
        }
    }

    /** Screens a call (a hidden number when null) on a fresh service and returns its response, or null when it gave none. */
    private CallResponse screen(String number, int direction) throws InterruptedException {
        // Each call gets a new service, so a response from an earlier call cannot be read as this
        // one's.
        CallScreeningListener service = Robolectric.buildService(CallScreeningListener.class).create().get();
        service.onScreenCall(CallDetailsBuilder.newBuilder()
                .setCallDirection(direction)
                .setHandle(number == null ? null : Uri.fromParts("tel", number, null)).build());
        BooleanSupplier answered = () -> shadowOf(service).getLastRespondToCallInput().isPresent();
        // Waits up to 60 rounds of 20 ms, about 1.2 s, idling the main looper in each round. With
        // no response it returns null, and the caller's getter then throws a NullPointerException.
        for (int i = 0; i < 60 && !answered.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return answered.getAsBoolean() ? shadowOf(service).getLastRespondToCallInput().get().getCallResponse() : null;
    }

    private CallResponse screen(String number) throws InterruptedException {
        return screen(number, Call.Details.DIRECTION_INCOMING);
    }

    private List<CallLogItem> history(int category) throws InterruptedException {
        // Pauses 200 ms before reading, so that a row written after the response is in place.
        Thread.sleep(200);
        return run((scope, cont) -> graph.getPolicyDao().getRowsByCategory(category, cont));
    }

    @Test
    public void favoritesByDefaultLetStarredAndAllowedContactsThroughAndRejectAndLogTheUnknown() throws Exception {
        activate(2, null);
        // Contact 7 is allowed in category 2. Together with the starred contact 5550001 it passes,
        // while 5559999, found in no contact, is rejected.
        run((scope, cont) -> graph.getContactDao().insert(new TimedItem(0L, 7L, 2), cont));

        assertFalse(screen("5550001").getDisallowCall());
        assertFalse(screen("5550007").getDisallowCall());
        CallResponse response = screen("5559999");
        // The rejected call is kept out of the call log and notifications, and the app logs it as
        // one type 0 row with its number.
        assertTrue(response.getDisallowCall() && response.getRejectCall());
        assertTrue(response.getSkipCallLog() && response.getSkipNotification());

        List<CallLogItem> rows = history(2);
        assertEquals(1, rows.size());
        assertEquals(0, rows.get(0).type);
        assertEquals("5559999", rows.get(0).phoneNumber);
    }

    @Test
    public void alsoAllowRulesEveryoneNoOneAndAllContacts() throws Exception {
        // Each activate replaces the active category. Category 0 with rule 0 lets an unknown
        // number through, 1 with rule 1 rejects even the starred 5550001, and 4 with rule 3 lets
        // the unstarred contact 8 through.
        activate(0, 0);
        assertFalse(screen("5559999").getDisallowCall());
        activate(1, 1);
        assertTrue(screen("5550001").getRejectCall());
        activate(4, 3);
        assertFalse(screen("5550008").getDisallowCall());

        // Only the category 1 rejection is logged, and it carries id 5, which the contact lookup
        // returned for the starred number.
        assertTrue(history(0).isEmpty());
        assertEquals(1, history(1).size());
        assertEquals(5L, history(1).get(0).contactId);
        assertTrue(history(4).isEmpty());
    }

    @Test
    public void callsAreLeftAloneWhileNoCategoryIsOn() throws Exception {
        // -1, the default of checkedIndex, marks no active category. The unknown number passes and
        // none of the five categories logs a row.
        activate(-1, null);
        assertFalse(screen("5559999").getDisallowCall());
        for (int category = 0; category < 5; category++) {
            assertTrue(history(category).isEmpty());
        }
    }

    @Test
    public void aHiddenNumberIsRejectedAsUnknownAndAnOutgoingCallIsLetThrough() throws Exception {
        activate(2, null);
        // A hidden number is rejected like an unknown one and logged with an empty phone number.
        assertTrue(screen(null).getRejectCall());
        assertEquals("", history(2).get(0).phoneNumber);
        // An outgoing call passes, even to a number that is rejected when it calls in.
        assertFalse(screen("5559999", Call.Details.DIRECTION_OUTGOING).getDisallowCall());
    }
}
