/*
 * Hosts the detail fragment in activity_detail under a title bar whose left button is shown and
 * given a FinishClickListener. initViews adds the fragment on first creation and observes
 * MainViewModel's ad config flow with an AdsObserver. The fragment reads ads through observeAds
 * and getHandler, which expose stateFlow and currentState.
 */
package com.github.tornelia.ui.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AdLoader;
import app.ads.AdMarker;
import app.detail.bind.AdsObserver;
import app.detail.bind.DetailHandlerProvider;
import app.detail.bind.FinishClickListener;
import app.detail.bind.InjectableActivity;
import app.focus.ui.AdUiState;
import app.preference.PreferenceAccessor;
import app.steve.focusios15.R;
import app.ui.binding.FramedListBinding;
import app.ui.binding.TitleBarBinding;

import com.github.tornelia.ui.MainViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import common.view.ViewsKt;

/**
 * Hosts DetailFragment under a title bar; serves the fragment the native ad and the interstitial
 * that the Admob config names.
 */
public final class DetailActivity extends InjectableActivity<FramedListBinding> implements DetailHandlerProvider {

    public static final int INITIAL_VALUE = 0;

    public PreferenceAccessor store;

    /**
     * Starts as null, so a collector of observeAds sees null until an ad marker is set.
     */
    public final MutableStateFlow<AdMarker> stateFlow = StateFlowKt.MutableStateFlow(null);

    /**
     * getHandler returns this as it stands, null until it is assigned.
     */
    public AdLoader currentState;

    public DetailActivity() {
        super(inflater -> {
            View root = inflater.inflate(R.layout.activity_detail, null, false);
            // The root must be a LinearLayout and the container a FrameLayout, or these casts
            // throw when the binding is built.
            return new FramedListBinding((LinearLayout) root, (FrameLayout) root.findViewById(R.id.container),
                    TitleBarBinding.bind(root.findViewById(R.id.toolbar)));
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TitleBarBinding titleBar = getBinding().titleBar;
        ViewsKt.setVisible(titleBar.leftButton, true);
        titleBar.leftButton.setOnClickListener(new FinishClickListener(this));
        // The fragment reads the category from this activity's intent
        if (savedInstanceState == null) {
            // With a saved state, the fragment manager restores the fragment, so adding here again
            // would stack a second copy. commit is asynchronous, so the fragment is not attached
            // yet when initViews returns.
            getSupportFragmentManager().beginTransaction().add(R.id.container, new DetailFragment()).commit();
        }
        // ViewModelProvider(this) scopes MainViewModel to this activity; the ad flow is observed
        // with this activity and an AdsObserver bound to it.
        ViewsKt.observe(new ViewModelProvider(this).get(MainViewModel.class).transform(AdUiState.Idle.INSTANCE).admobFlow,
                this, new AdsObserver(this));
    }

    @Override
    public AdLoader getHandler() {
        return currentState;
    }

    @Override
    public StateFlow<AdMarker> observeAds() {
        return stateFlow;
    }
}
