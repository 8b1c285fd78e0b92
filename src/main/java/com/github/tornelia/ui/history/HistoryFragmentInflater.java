/*
 * Builds the FragmentHistoryBinding for HistoryFragment. It inflates fragment_history, attaches it
 * to the container when asked, then looks up the list, the tab layout and the toolbar, binding the
 * toolbar as a TitleBarBinding. If any of the three views is missing, it throws a
 * NullPointerException naming that resource id. This way a layout that drops an id fails at
 * inflation instead of later. The root must be a LinearLayout, or the final cast throws.
 */
package com.github.tornelia.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.focus.core.databinding.FragmentHistoryBinding;
import app.ui.binding.TitleBarBinding;
import app.steve.focusios15.R;

import com.github.tornelia.widget.VFTabLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HistoryFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public final static HistoryFragmentInflater INSTANCE = new HistoryFragmentInflater();

    @Override
    public Object invoke(
            Object layoutInflater, Object container, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) container;
        // Unboxing throws if the caller passes a null flag.
        boolean attach = (Boolean) attachToParent;

        // Inflating with attach false still applies the container's layout params. Attaching
        // separately below means the root passed to the binding is the inflated view, not the
        // parent.
        View rootView = inflater.inflate(R.layout.fragment_history, parent, false);

        if (attach) {
            parent.addView(rootView);
        }

        int id;

        // findViewById searches the root and all its descendants, so these views may be nested
        // anywhere in the layout.
        RecyclerView rvHistory = (RecyclerView) rootView.findViewById(R.id.rv_history);
        if (rvHistory == null) {
            id = R.id.rv_history;
            String str = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + str);
        }

        VFTabLayout tabLayout = (VFTabLayout) rootView.findViewById(R.id.tab);
        if (tabLayout == null) {
            id = R.id.tab;
            String str = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + str);
        }

        View toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            id = R.id.toolbar;
            String str = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + str);
        }

        TitleBarBinding titleBarBinding = TitleBarBinding.bind(toolbar);
        return new FragmentHistoryBinding(
                (LinearLayout) rootView, rvHistory, tabLayout, titleBarBinding);
    }

    public HistoryFragmentInflater() {
        // Arity 3 matches invoke taking inflater, container and attach flag.
        super(3, FragmentHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/exampledev/databinding/FragmentHistoryBinding;", 0);
    }
}
