/*
 * Checks the app and contact repositories against a database built by DatabaseManager in setUp and
 * closed in tearDown. run blocks the test thread on Dispatchers.IO for one suspend call, and first
 * takes a flow's first value the same way. Collecting a flow is how each repository call is made
 * to take effect. The tests add rows in two categories, list and delete them per category, clear
 * one category while the other keeps its rows, and read the also-allow value before and after
 * updates.
 */
package app.contact.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.github.tornelia.data.database.DatabaseManager;
import com.github.tornelia.domain.model.AppInfoDomain;
import com.github.tornelia.domain.model.ContactDomain;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Allowed apps, allowed contacts and the also-allow rule, over the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class AllowedRepositoryTest {
    private DatabaseManager db;
    private AppInfoRepositoryImpl apps;
    private ContactRepositoryImpl contacts;

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // runBlocking returns the block's result. The Function2 is the Java form of a suspend
        // lambda, with the continuation as its second argument.
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    static <T> T first(Flow<T> flow) throws InterruptedException {
        // Only the first emission is read, and the flow is cancelled after it.
        return run((scope, cont) -> FlowKt.first(flow, cont));
    }

    @Before
    public void setUp() {
        db = DatabaseManager.build(RuntimeEnvironment.getApplication());
        apps = new AppInfoRepositoryImpl(db.appDao());
        contacts = new ContactRepositoryImpl(db.contactDao(), db.categoryDao());
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void appsAreAddedListedAndRemovedPerCategory() throws Exception {
        // Each first() here runs a store of a package in a category. com.a ends up in both
        // category 1 and category 2.
        first(apps.getAppInfoFlow("com.a", 1));
        first(apps.getAppInfoFlow("com.b", 1));
        first(apps.getAppInfoFlow("com.a", 2));
        List<AppInfoDomain> inOne = first(apps.fetchAppInfoPage(1));
        // The page holds only category 1 rows, com.a then com.b, and excludes the category 2 row
        // of com.a.
        assertEquals(List.of("com.a", "com.b"), inOne.stream().map(AppInfoDomain::getPackageName).collect(Collectors.toList()));
        assertTrue(inOne.stream().allMatch(app -> app.getCategory() == 1));

        first(apps.deleteApp("com.a", 1));
        assertEquals(List.of("com.b"), first(apps.fetchAppInfoPage(1)).stream().map(AppInfoDomain::getPackageName).collect(Collectors.toList()));
        // Deleting a package that was never stored must complete without throwing.
        first(apps.deleteApp("com.missing", 1));

        // observeApps(1) empties category 1 only. Category 2 keeps com.a, so fetchAppInfoList then
        // counts just that one row.
        first(apps.observeApps(1));
        assertTrue(first(apps.fetchAppInfoPage(1)).isEmpty());
        assertEquals(1, first(apps.fetchAppInfoPage(2)).size());
        assertEquals(1, first(apps.fetchAppInfoList()).size());
    }

    @Test
    public void contactsAreAddedListedAndRemovedPerCategory() throws Exception {
        // Contact 11 is stored in both categories 3 and 4. Deleting it from 3 later leaves its row
        // in 4.
        first(contacts.getContactFlow(11L, 3));
        first(contacts.getContactFlow(12L, 3));
        first(contacts.getContactFlow(11L, 4));
        List<ContactDomain> inThree = first(contacts.getAppsByCategory(3));
        // Category 3 lists contacts 11 and 12, in the order they were stored, and every row
        // carries category 3.
        assertEquals(List.of(11L, 12L), inThree.stream().map(ContactDomain::getContactId).collect(Collectors.toList()));
        assertTrue(inThree.stream().allMatch(contact -> contact.getCategory() == 3));

        first(contacts.deleteContact(11L, 3));
        assertEquals(List.of(12L), first(contacts.getAppsByCategory(3)).stream().map(ContactDomain::getContactId).collect(Collectors.toList()));
        assertEquals(List.of(11L), first(contacts.getAppsByCategory(4)).stream().map(ContactDomain::getContactId).collect(Collectors.toList()));

        // observeContacts(3) clears category 3, so getAll then counts only the category 4 row of
        // contact 11.
        first(contacts.observeContacts(3));
        assertTrue(first(contacts.getAppsByCategory(3)).isEmpty());
        assertEquals(1, first(contacts.getAll()).size());
    }

    @Test
    public void alsoAllowDefaultsToFavoritesThenKeepsTheLastUpdate() throws Exception {
        // With no stored rule, category 1 reads 2, the default that the test name calls favorites.
        assertEquals(2, (int) first(contacts.observeContactCount(1)));
        // The first value of updateAlsoAllow is the new rule, 0 here, and the read that follows
        // returns it.
        assertEquals(0, (int) first(contacts.updateAlsoAllow(1, 0)));
        assertEquals(0, (int) first(contacts.observeContactCount(1)));
        // A second update replaces the rule with 3. Category 2 was never updated, so it still
        // reads the default 2.
        first(contacts.updateAlsoAllow(1, 3));
        assertEquals(3, (int) first(contacts.observeContactCount(1)));
        assertEquals(2, (int) first(contacts.observeContactCount(2)));
    }
}
