/*
 * Main screen activity whose layout comes from BindingInflater and whose MainViewModel is resolved
 * lazily. Resolution goes through ViewModelLazy using this package's store and factory producers.
 * initViews observes the adMarker of the view model's transform for the Idle state, with a
 * FocusAdObserver. observeAds exposes a state flow that starts at null, and nothing in this class
 * emits to it.
 */
package com.github.tornelia.ui;

import android.os.Bundle;

import app.ads.AdMarker;
import app.focus.ui.AdStateSource;
import app.focus.ui.AdUiState;
import app.focus.ui.FocusAdObserver;
import app.focus.ui.InjectedViewBindingActivity;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.StateFlow;
import common.view.ViewsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainActivity extends InjectedViewBindingActivity implements AdStateSource {

    public static final int INITIAL_INDEX = 0;

    public final kotlin.Lazy _viewModel;

    public MutableStateFlow<AdMarker> state;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The first getValue here creates or fetches the MainViewModel, so the activity must
        // already be attached when initViews runs.
        ViewsKt
                .observe(((MainViewModel) MainActivity.this._viewModel.getValue()).transform(
                        AdUiState.Idle.INSTANCE).adMarker,
                        MainActivity.this,
                        new FocusAdObserver(MainActivity.this));

    }

    public MainActivity() {
        super(BindingInflater.INSTANCE);

        // Only the lazy wrapper is built here; the store and factory producers run on first
        // getValue, because ComponentActivity refuses ViewModel requests before it is attached to
        // the Application.
        _viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProducer(MainActivity.this), new DefaultFactoryProducer(MainActivity.this));

        // Starts empty (null), so collectors of observeAds see null until something assigns a
        // marker.
        state = StateFlowKt.MutableStateFlow(null);
    }


    @Override
    public StateFlow<AdMarker> observeAds() {
        return this.state;
    }
}
