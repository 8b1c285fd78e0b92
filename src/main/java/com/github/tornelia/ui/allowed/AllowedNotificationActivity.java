/*
 * Activity for the allowed-notifications screen. initViews takes the title bar from the binding,
 * sets a fixed title, and shows the left button wired to AllowedBackClickListener. It then
 * observes the MainViewModel's adMarker for the Idle state with an AllowedAdObserver. The view
 * model is resolved lazily through this package's store and factory producers. The static start
 * method builds the launch intent with category and tab extras, and observeAds returns a flow that
 * starts at null.
 */
package com.github.tornelia.ui.allowed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ads.AdMarker;
import app.allowed.flow.AllowedAdObserver;
import app.allowed.flow.AllowedBackClickListener;
import app.allowed.flow.HiltBindingActivity;
import com.github.tornelia.databinding.ActivityAllowedBinding;
import app.ui.binding.TitleBarBinding;
import app.focus.ui.AdStateSource;
import app.focus.ui.AdUiState;
import com.github.tornelia.ui.MainViewModel;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import common.view.ViewsKt;

public final class AllowedNotificationActivity extends HiltBindingActivity implements AdStateSource {

    public static final int INITIAL_INDEX = 0;

    public final kotlin.Lazy viewModel;

    public MutableStateFlow<AdMarker> state;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast assumes the binding produced by the inflater passed to the superclass is an
        // ActivityAllowedBinding.
        TitleBarBinding titleBar = ((ActivityAllowedBinding) getBinding()).titleBar;
        TextView title = titleBar.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        ViewsKt
                .bindText(title,"Allowed Notifications");
        ImageButton btnLeft = titleBar.btnLeft;
        Intrinsics.checkNotNullExpressionValue(btnLeft, "btnLeft");
        // The left button is made visible before the back listener is attached, so the listener is
        // reachable by the user.
        ViewsKt.setVisible(btnLeft, true);
        titleBar.btnLeft.setOnClickListener(new AllowedBackClickListener(this));

        // The first getValue creates or fetches MainViewModel from this activity's own store, so
        // it is a separate instance from MainActivity's.
        ViewsKt
                .observe(((MainViewModel) AllowedNotificationActivity
                .this.viewModel.getValue()).transform(
                        AdUiState.Idle.INSTANCE).adMarker,
                        AllowedNotificationActivity.this,
                        new AllowedAdObserver(AllowedNotificationActivity.this));
    }

    public AllowedNotificationActivity() {
        // AllowedActivityBindingInflater inflates activity_allowed.
        super(AllowedActivityBindingInflater.INSTANCE);

        // Same MainViewModel class as MainActivity, but the producers capture this activity, so
        // both store and factory come from here.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProducer(AllowedNotificationActivity.this), new DefaultFactoryProducer(AllowedNotificationActivity.this));

        state = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * categoryId may be null and is put into the extras unchanged. With a null context nothing
     * happens.
     */
    public static final void start(Context context, Integer categoryId, int tabIndex) {
        // Returning early keeps the Intent constructor from receiving a null context.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AllowedNotificationActivity.class);
        // Both extras go into one Bundle; for example start(ctx, null, 2) stores categoryId as
        // null and tabIndex as Integer 2.
        intent.putExtras(BundleKt.bundleOf(new Pair<>("categoryId", categoryId), new Pair<>("tabIndex", Integer.valueOf(tabIndex))));
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public StateFlow<AdMarker> observeAds() {
        // Returns the mutable flow itself typed as StateFlow; it holds null until something
        // assigns a marker.
        return this.state;
    }
}
