/*
 * Function object that inflates activity_history without a parent and wraps the root, which must
 * be a LinearLayout, in an ActivityHistoryBinding. HistoryActivity passes the shared INSTANCE to
 * its base class.
 */
package com.github.tornelia.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.focus.core.databinding.ActivityHistoryBinding;
import app.steve.focusios15.R;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HistoryActivityInflater extends FunctionReferenceImpl implements Function1 {
    public final static HistoryActivityInflater INSTANCE = new HistoryActivityInflater();

    @Override
    public Object invoke(Object layoutInflater) {
        // With no parent, the root's layout params from the XML are not applied and the view is
        // not attached; attaching it is left to the activity base class.
        View rootView = ((LayoutInflater) layoutInflater).inflate(R.layout.activity_history, null, false);
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityHistoryBinding((LinearLayout) rootView);
    }

    public HistoryActivityInflater() {
        // Arity 1 matches invoke taking only the LayoutInflater.
        super(1, ActivityHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/exampledev/databinding/ActivityHistoryBinding;", 0);
    }
}
