/*
 * Holds the views of a settings screen: tabs, a list, a scroll area, an ItemSettings, text views,
 * a content frame and a footer. Most views are stored under two field names, and each pair of
 * names points to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tornelia.widget.ItemSettings;
import com.github.tornelia.widget.VFTabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Settings screen combining tabs, a list, a scroll area and text fields; getRoot() returns the
 * LinearLayout root.
 */
public final class SettingsScreenBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View divider;

    public final FrameLayout contentFrame;

    public final LinearLayout footer;

    public final ScrollView scrollView;

    public final ItemSettings settingsItem;

    public final RecyclerView recyclerView;

    public final VFTabLayout tabLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView descriptionText;

    public final View line;

    public final FrameLayout adFrame;

    public final LinearLayout viewAlso;

    public final VFTabLayout tab;

    public final TextView tv;

    public final TextView tv1;

    public final TextView tvAdd;

    public final TextView tvRemoveAll;



    /**
     * Arguments run root, settingsItem, contentFrame, scrollView, dividerBottom, recyclerView,
     * tabLayout, four text views, then two LinearLayouts.
     */
    public SettingsScreenBinding(LinearLayout rootView, ItemSettings settingsItem,
                                  FrameLayout contentFrame, ScrollView scrollView, View dividerBottom,
                                  RecyclerView recyclerView, VFTabLayout tabLayout
            , TextView titleText, TextView subtitleText, TextView valueText,
                                  TextView descriptionText,
                                  LinearLayout divider,
                                  LinearLayout footer) {
        this.rootView = rootView;
        this.settingsItem = settingsItem;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        // The divider field gets the dividerBottom argument, which is a View.
        this.divider = dividerBottom;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
        this.footer = footer;
        // The lines that follow make aliases. line is the divider, adFrame is contentFrame,
        // viewAlso is footer, tab is tabLayout, and tv, tv1, tvAdd and tvRemoveAll are the title,
        // subtitle, value and description texts.
        this.line = dividerBottom;
        this.adFrame = contentFrame;
        this.viewAlso = footer;
        this.tab = tabLayout;
        this.tv = titleText;
        this.tv1 = subtitleText;
        this.tvAdd = valueText;
        this.tvRemoveAll = descriptionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
