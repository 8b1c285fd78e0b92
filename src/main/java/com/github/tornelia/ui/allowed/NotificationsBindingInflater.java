/*
 * Turns a LayoutInflater, an optional parent and an attach flag into a SettingsScreenBinding for
 * fragment_allowed_notifications. invoke inflates the layout, adds it to the parent on request,
 * then looks up twelve child views in a fixed order. A local keeps the id of the current lookup so
 * a missing view can be named. On success it returns the root and all twelve views; any miss
 * throws NullPointerException.
 */
package com.github.tornelia.ui.allowed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SettingsScreenBinding;
import app.steve.focusios15.R;

import com.github.tornelia.widget.ItemSettings;
import com.github.tornelia.widget.VFTabLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates fragment_allowed_notifications and binds its child views into a SettingsScreenBinding.
 * The single instance is passed to the fragment's constructor.
 */
public final class NotificationsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; invoke keeps only locals, so every caller can use it.
     */
    public static final NotificationsBindingInflater INSTANCE;

    static {
        INSTANCE = new NotificationsBindingInflater();
    }

    public NotificationsBindingInflater() {
        // Arity 3 matches invoke's three arguments; the owner, name and signature strings are
        // metadata only, and invoke never reads them.
        super(3, SettingsScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/exampledev/databinding/FragmentAllowedNotificationsBinding;", 0);
    }

    @Override
    public Object invoke(final Object inflaterArg, final Object parentArg, final Object attachArg) {
        // Arguments arrive as Object, as Function3 requires; attachArg is unboxed, so a null
        // Boolean throws NullPointerException.
        final LayoutInflater inflater = (LayoutInflater) inflaterArg;
        final ViewGroup parent = (ViewGroup) parentArg;
        final boolean attachToParent = (Boolean) attachArg;
        // Only the inflater is checked; a null one fails here, naming p0, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated unattached and added by hand only when asked. With attachToParent true the
        // parent must be non-null.
        final View root = inflater.inflate(R.layout.fragment_allowed_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id of the view looked up last, reported if it is missing
        int id = R.id.action_allow;
        // Lookups run in a fixed order and stop at the first missing view; every id below must
        // exist in the layout.
        final ItemSettings settingsItem = (ItemSettings) root.findViewById(R.id.action_allow);
        // A null here skips every later lookup; id still holds action_allow, so that is the id
        // reported.
        if (settingsItem != null) {
            id = R.id.adFrame;
            // The cast runs before the null check, so a view with this id but another class throws
            // ClassCastException instead of the missing-view error.
            final FrameLayout contentFrame = (FrameLayout) root.findViewById(R.id.adFrame);
            if (contentFrame != null) {
                id = R.id.container;
                final ScrollView scrollView = (ScrollView) root.findViewById(R.id.container);
                if (scrollView != null) {
                    id = R.id.line;
                    // No cast here: a view of any type at this id is accepted.
                    final View dividerBottom = root.findViewById(R.id.line);
                    if (dividerBottom != null) {
                        id = R.id.rv_allowed;
                        final RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.rv_allowed);
                        if (recyclerView != null) {
                            id = R.id.tab;
                            final VFTabLayout tabLayout = (VFTabLayout) root.findViewById(R.id.tab);
                            if (tabLayout != null) {
                                id = R.id.tv;
                                final TextView titleText = (TextView) root.findViewById(R.id.tv);
                                if (titleText != null) {
                                    id = R.id.tv1;
                                    final TextView subtitleText = (TextView) root.findViewById(R.id.tv1);
                                    if (subtitleText != null) {
                                        id = R.id.tv_add;
                                        // This is the ninth lookup. If tv_add alone were missing,
                                        // the first eight succeed, id is set to tv_add just above,
                                        // and the thrown message names that resource.
                                        final TextView valueText = (TextView) root.findViewById(R.id.tv_add);
                                        if (valueText != null) {
                                            id = R.id.tv_remove_all;
                                            final TextView descriptionText = (TextView) root.findViewById(R.id.tv_remove_all);
                                            if (descriptionText != null) {
                                                id = R.id.view;
                                                // This view is cast to LinearLayout, as is
                                                // view_also, so both ids must be LinearLayouts in
                                                // the layout.
                                                final LinearLayout divider = (LinearLayout) root.findViewById(R.id.view);
                                                if (divider != null) {
                                                    id = R.id.view_also;
                                                    final LinearLayout footer = (LinearLayout) root.findViewById(R.id.view_also);
                                                    // view_also is the twelfth and last lookup; only
                                                    // when all twelve are non-null does invoke return
                                                    // normally.
                                                    if (footer != null) {
                                                        // Argument order must match the
                                                        // SettingsScreenBinding constructor. The layout root
                                                        // must be a LinearLayout or this cast throws.
                                                        return new SettingsScreenBinding((LinearLayout) root, settingsItem, contentFrame, scrollView, dividerBottom, recyclerView, tabLayout, titleText, subtitleText, valueText, descriptionText, divider, footer);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the first missing id. For
        // example, if rv_allowed is absent, action_allow through line were found. When
        // attachToParent was true, the view has already been added to the parent by this point.
        final String resourceName = root.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the full package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
