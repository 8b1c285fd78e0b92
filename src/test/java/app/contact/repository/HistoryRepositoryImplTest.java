/*
 * Checks HistoryRepositoryImpl over the PolicyDao of a database built in setUp and closed in
 * tearDown. log inserts a CallLogItem straight through the DAO with a category, a type, a phone
 * number or package, and a time. The tests read those rows back with getHistory and the unread
 * queries. The first test covers newest-first order, marking rows read per type, and clearing a
 * category. The second covers the limit of thirty rows.
 */
package app.contact.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.data.dao.PolicyDao;
import app.history.model.CallLogItem;

import com.github.tornelia.data.database.DatabaseManager;
import com.github.tornelia.domain.model.HistoryDomain;

import java.util.List;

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

/** Blocked calls and notifications logged per category, read through HistoryRepositoryImpl. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRepositoryImplTest {
    private DatabaseManager db;
    private PolicyDao dao;
    private HistoryRepositoryImpl history;

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    static <T> T first(Flow<T> flow) throws InterruptedException {
        return run((scope, cont) -> FlowKt.first(flow, cont));
    }

    private void log(int category, int type, String phone, String packageName, long time) throws InterruptedException {
        // In these tests type 0 rows carry a phone number and type 1 rows carry a package name.
        CallLogItem item = new CallLogItem(0L, category, type, phone, 0L, packageName, time, 0);
        run((scope, cont) -> dao.insert(item, cont));
    }

    @Before
    public void setUp() {
        db = DatabaseManager.build(RuntimeEnvironment.getApplication());
        dao = db.policyDao();
        history = new HistoryRepositoryImpl(dao);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void blockedCallAndNotificationAreListedNewestFirstAndMarkedReadPerType() throws Exception {
        // A category with no rows reads -1, not 0, from getUnReadByCategory.
        assertEquals(-1L, (long) first(history.getUnReadByCategory(1)));
        log(1, 0, "0123456", "", 1000L);
        log(1, 1, "", "com.chat", 2000L);
        log(2, 1, "", "com.other", 3000L);

        // Only the category 1 rows are returned, newest time first: the notification at 2000 comes
        // before the call at 1000, and neither is read yet.
        List<HistoryDomain> rows = first(history.getHistory(1));
        assertEquals(2, rows.size());
        assertEquals("com.chat", rows.get(0).getPackageName());
        assertEquals("0123456", rows.get(1).getPhoneNumber());
        assertTrue(rows.stream().noneMatch(HistoryDomain::getRead));

        assertTrue(first(history.getUnReadByCategoryAndType(1, 0)) > 0);
        // getHistory(1, 0) marks the type 0 rows read. Afterwards type 0 reads -1, while type 1
        // and the whole category still show unread.
        first(history.getHistory(1, 0));
        assertEquals(-1L, (long) first(history.getUnReadByCategoryAndType(1, 0)));
        assertTrue(first(history.getUnReadByCategoryAndType(1, 1)) > 0);
        assertTrue(first(history.getUnReadByCategory(1)) > 0);
        // Index 1 is the call row, which stays read on a later one-argument read.
        assertTrue(first(history.getHistory(1)).get(1).getRead());

        // observeHistoryCount(1) clears category 1 and leaves the row in category 2 untouched.
        first(history.observeHistoryCount(1));
        assertTrue(first(history.getHistory(1)).isEmpty());
        assertEquals(-1L, (long) first(history.getUnReadByCategory(1)));
        assertEquals(1, first(history.getHistory(2)).size());
    }

    @Test
    public void onlyTheLatestThirtyRowsAreListed() throws Exception {
        // Times 100 to 130 make com.p30 the newest and com.p0 the oldest. With thirty rows kept,
        // com.p0 drops out and com.p1 comes last.
        for (int i = 0; i < 31; i++) {
            log(1, 1, "", "com.p" + i, 100L + i);
        }
        List<HistoryDomain> rows = first(history.getHistory(1));
        assertEquals(30, rows.size());
        assertEquals("com.p30", rows.get(0).getPackageName());
        assertEquals("com.p1", rows.get(29).getPackageName());
    }
}
