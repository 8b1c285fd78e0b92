/*
 * Inflates the app's own layouts under a themed plain Application and checks the custom row and
 * tab views by themselves: a row takes its title, type, position and visibilities from its XML
 * attributes, and its callbacks and the tab layout's listener fire only on user taps, passing the
 * row's tag or the tab position.
 */
package com.github.tornelia.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.steve.focusios15.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemSettingsTest {
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void rowTakesItsAttributesAndReportsClicksAndSwitchChangesWithItsTag() {
        // Taken from the Focus layout so its attributes come from the real XML.
        ItemSettings item = inflate(R.layout.fragment_focus).findViewById(R.id.item_dnd);

        assertEquals(context.getString(R.string.category_dnd), item.binding.title.getText().toString());
        // Type 2 shows a switch and hides the radio button; the summary stays gone until
        // setSummary gives it text.
        assertEquals(2, item.getType());
        assertEquals(View.VISIBLE, item.binding.switchBtn.getVisibility());
        assertEquals(View.GONE, item.binding.radioBtn.getVisibility());
        assertEquals(1, item.getPosition());
        assertEquals(View.GONE, item.binding.summary.getVisibility());
        item.setSummary("On");
        assertEquals(View.VISIBLE, item.binding.summary.getVisibility());
        assertEquals("On", item.binding.summary.getText().toString());

        List<Object> clicked = new ArrayList<>();
        List<Object> switched = new ArrayList<>();
        // Kotlin function types returning Unit need Unit.INSTANCE returned from Java lambdas.
        item.setOnItemClicked(tag -> {
            clicked.add(tag);
            return Unit.INSTANCE;
        });
        item.setOnSwitchChanged(tag -> {
            switched.add(tag);
            return Unit.INSTANCE;
        });
        item.binding.container.performClick();
        item.binding.switchBtn.performClick();
        // A change made by code is not reported.
        item.setChecked(false);

        // One tap on each gives exactly one entry, the row's tag "0"; the setChecked(false) above
        // added nothing to switched.
        assertEquals(Arrays.asList("0"), clicked);
        assertEquals(Arrays.asList("0"), switched);
    }

    @Test
    public void tabLayoutReportsTheTappedTab() {
        VFTabLayout tabs = inflate(R.layout.fragment_history).findViewById(R.id.tab);
        List<Integer> selected = new ArrayList<>();
        tabs.setOnSelectedTabListener(position -> {
            selected.add(position);
            return Unit.INSTANCE;
        });

        // The history layout's tab layout holds two tabs; tapping the second reports 1 and moves
        // the selection there.
        assertEquals(2, tabs.getChildCount());
        tabs.getChildAt(1).performClick();

        assertEquals(Arrays.asList(1), selected);
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
