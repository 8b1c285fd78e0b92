package tmphist;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.steve.focusios15.R;
import com.github.tornelia.ui.detail.DetailActivity;
import com.github.tornelia.ui.history.HistoryActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HistDetailSmokeTmpTest {
    static void idle() throws Exception { for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); } }

    @Test
    public void detail() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "abc");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("categoryId", 2);
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, i).setup().get();
        idle();
        TextView status = a.findViewById(R.id.tv_status);
        System.out.println("STATUS1 " + status.getText());
        a.findViewById(R.id.view_status).performClick();
        idle();
        System.out.println("STATUS2 " + status.getText());
        a.findViewById(R.id.view_status).performClick();
        idle();
        System.out.println("STATUS3 " + status.getText());
    }

    @Test
    public void history() throws Exception {
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class, HistoryActivity.class.cast(null) == null ?
            new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("categoryId", 2).putExtra("tabIndex", 1) : null).setup().get();
        idle();
        RecyclerView rv = a.findViewById(R.id.rv_history);
        System.out.println("ADAPTER " + rv.getAdapter() + " count " + rv.getAdapter().getItemCount());
        a.findViewById(R.id.btn_right).performClick();
        idle();
        System.out.println("AFTER DELETE count " + rv.getAdapter().getItemCount());
    }
}
