/*
 * Holds a scrolling form: a ScrollView root, a FrameLayout container, an inner ScrollView, and
 * nested bindings for a settings group, a two-item row and a switch row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public class ScrollFormBinding implements ViewBinding {
    public final ScrollView rootView;

    public final FrameLayout container;

    public final FrameLayout adFrame;

    /**
     * Passed separately from rootView, and nothing here checks whether the two are the same
     * object.
     */
    public final ScrollView innerScroll;

    public final SettingsGroupBinding section;

    public final DualSettingsRowBinding switchRow;

    public final SwitchRowBinding toggleRow;


    /**
     * Arguments run root, container, inner scroll, section, switchRow, settings row, toggleRow.
     */
    public ScrollFormBinding(ScrollView rootView, FrameLayout container,
                              ScrollView innerScroll
            , SettingsGroupBinding section, DualSettingsRowBinding switchRow,
                              SingleSettingsRowBinding settingsRow
            , SwitchRowBinding toggleRow) {
        this.rootView = rootView;
        this.container = container;
        // adFrame holds the same FrameLayout as container.
        this.adFrame = container;
        this.innerScroll = innerScroll;
        this.section = section;
        this.switchRow = switchRow;
        this.toggleRow = toggleRow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
