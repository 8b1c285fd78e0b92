/*
 * Hosts the history screen. The constructor hands the base activity the shared binding inflater.
 * start() launches the activity with a category id and a tab index as intent extras, which
 * HistoryFragment reads in onCreate.
 */
package com.github.tornelia.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.history.ui.ViewBindingHiltActivity;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class HistoryActivity extends ViewBindingHiltActivity {

    public HistoryActivity() {
        super(HistoryActivityInflater.INSTANCE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    /**
     * A null categoryId is stored as a null extra, so the fragment's getInt falls back to -1 for
     * it.
     */
    public static final void start(Context context, Integer categoryId, int tabIndex) {
        // Intent(Context, Class) needs a non-null context
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, HistoryActivity.class);

        intent.putExtras(BundleKt.bundleOf(
                new Pair<>("categoryId", categoryId),
                new Pair<>("tabIndex", Integer.valueOf(tabIndex))
        ));

        context.startActivity(intent);
    }
}
