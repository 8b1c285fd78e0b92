/*
 * Checks that AdmobRepositoryImpl maps the remote admob document to an Admob value. fetch writes
 * the document under root, the app's document and the admob collection, then builds the repository
 * over a FirebaseDataSource for that path. It reads the first value of getAdmob on a worker thread
 * while this thread pumps the main looper. A true status must give the three unit fields and
 * enable_focus, and false or a missing status must give a default Admob.
 */
package app.contact.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.remote.FirebaseDataSource;
import app.remote.UserDocumentProvider;

import com.github.tornelia.domain.model.Admob;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad config read from the remote "admob/data" document through the Firestore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdmobRepositoryImplTest {
    private static final String APP = "app.example.focusios15";

    private Admob fetch(Boolean status) throws Exception {
        // All five fields are written each time and only status changes, so each fetch replaces
        // the document the previous one wrote.
        Map<String, Object> data = new HashMap<>();
        data.put("status", status);
        data.put("native_allowed_screen", "allowed-unit");
        data.put("native_detail_screen", "detail-unit");
        data.put("native_focus_screen", "focus-unit");
        data.put("enable_focus", "1");
        FirebaseFirestore.getInstance().collection("root").document(APP).collection("admob").document("data").set(data);
        AdmobRepositoryImpl repository = new AdmobRepositoryImpl(new FirebaseDataSource(new UserDocumentProvider("root", APP), "id"));
        // Firestore answers on the main thread, so the flow runs on a worker while this thread
        // lets the main looper run.
        FutureTask<Admob> task = new FutureTask<>(() ->
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> FlowKt.first(repository.getAdmob(), cont)));
        new Thread(task).start();
        // Polls every 5 ms. The loop ends once the worker's first() returns or throws, since
        // isDone covers both.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A failure on the worker comes back from get wrapped in an ExecutionException.
        return task.get();
    }

    @Test
    public void statusOnGivesTheAdUnitsAndStatusOffGivesNoAds() throws Exception {
        assertEquals(new Admob("allowed-unit", "detail-unit", "focus-unit", "1"), fetch(true));
        assertEquals(new Admob(), fetch(false));
        // A null status gives the same default Admob as false.
        assertEquals(new Admob(), fetch(null));
    }
}
