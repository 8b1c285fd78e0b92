/*
 * Checks the typed loadValue and saveValue of DataStoreManagerImpl, each run through runBlocking
 * on Dispatchers.IO. With nothing saved, loadValue returns the default passed to it. After 3 is
 * saved under categoryActivatedKey, a new load returns 3, so the write is visible to the next
 * read.
 */
package app.preference;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The active focus category kept in the "settings" data store. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreManagerImplTest {

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    @Test
    public void activeCategoryDefaultsToNoneThenReadsBackWhatWasSaved() throws Exception {
        DataStoreManagerImpl store = new DataStoreManagerImpl(RuntimeEnvironment.getApplication());
        // -1 comes back only because it is the default passed in; the store holds nothing yet.
        assertEquals(-1, (int) run((scope, cont) -> store.loadValue(PreferenceKeys.categoryActivatedKey, -1, cont)));
        run((scope, cont) -> store.saveValue(PreferenceKeys.categoryActivatedKey, 3, cont));
        assertEquals(3, (int) run((scope, cont) -> store.loadValue(PreferenceKeys.categoryActivatedKey, -1, cont)));
        // A key that was never saved still returns its own default, false, after the other key was
        // written.
        assertEquals(Boolean.FALSE, run((scope, cont) -> store.loadValue(PreferenceKeys.syncDeviceKey, false, cont)));
    }
}
