/*
 * Checks that CheckableAdapter keeps one checked flag per position and writes it into whichever
 * holder binds that position. Holder exposes a CheckBox made in code as its Checkable, and Adapter
 * binds through the shared bindHolder. The test lays a RecyclerView out at a fixed size inside an
 * activity so that holders exist. It seeds position 1 as checked, clicks rows, and reads
 * checkedState directly.
 */
package app.checkable.list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.steve.focusios15.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckableAdapterTest {

    static class Holder extends CheckableViewHolder {
        final CheckBox box;

        Holder(View itemView) {
            super(itemView);
            // The box is never added to the item view. The adapter reaches it only through
            // getCheckable.
            box = new CheckBox(itemView.getContext());
        }

        @Override
        public Checkable getCheckable() {
            return box;
        }
    }

    static class Adapter extends CheckableAdapter<String, Holder> {
        @Override
        public Holder createHolder(ViewGroup parent, int viewType) {
            // A plain TextView is enough, because the test clicks the item view itself.
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Routes every bind through bindHolder, the adapter code that restores the checked
            // flag, which the test also calls directly.
            bindHolder(holder, position);
        }
    }

    @Test
    public void keepsTheCheckedStatePerPosition() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The second list names the checked positions, here only index 1.
        adapter.setItems(Arrays.asList("a", "b", "c"), Arrays.asList(1));
        // Measuring and laying out at 480 by 800 makes the list create and bind holders for all
        // three rows before they are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertTrue(holderAt(list, 1).box.isChecked());
        assertFalse(holderAt(list, 2).box.isChecked());

        holderAt(list, 2).itemView.performClick();
        holderAt(list, 1).itemView.performClick();
        // Position 1 starts on and position 2 off. The result shows that each click flips only its
        // own row: 2 turns on and 1 turns off.
        assertArrayEquals(new boolean[]{false, false, true}, adapter.checkedState.checked);

        // A holder bound again takes its flag from the adapter, not from its earlier item.
        Holder reused = holderAt(list, 0);
        // The holder of position 0 reads true for position 2 and then false for position 1.
        adapter.bindHolder(reused, 2);
        assertTrue(reused.box.isChecked());
        adapter.bindHolder(reused, 1);
        assertFalse(reused.box.isChecked());
    }

    private static Holder holderAt(RecyclerView list, int position) {
        // Returns null for a position that has no bound holder, so the callers rely on the layout
        // having created all three.
        return (Holder) list.findViewHolderForAdapterPosition(position);
    }
}
