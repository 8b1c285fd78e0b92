package com.github.tornelia.ui.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import e.u.a;

import app.focus.core.databinding.FragmentHistoryBinding;
import app.ui.binding.TitleBarBinding;

import app.history.ui.HistoryAdapter;
import app.history.ui.HistoryCountFlatMap;
import app.history.ui.HistoryEntriesEmitter;
import app.history.ui.HistoryFinishListener;
import app.history.ui.HistoryIdFlatMap;
import app.history.ui.HistoryInfoFlow;
import app.focus.core.ui.history.HistoryItemsAndEntriesEmitter;
import app.history.ui.HistoryItemsEmitter;
import app.history.ui.HistoryItemsFlow;
import app.history.ui.HistoryListObserver;
import app.focus.core.ui.history.HistoryRemoveFlow;
import app.history.ui.HistoryTabListObserver;
import app.history.ui.HistoryTransformFlow;
import app.history.ui.IconHistoryAdapter;
import app.history.ui.TabSelectionHandler;
import app.history.ui.ViewBindingHiltFragment;
import app.history.ui.ViewEmitter;

import app.steve.focusios15.R;

import f.h.n4;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import k.a.l2.c1;
import k.a.l2.k0;
import k.a.l2.m0;
import k.a.l2.r0;
import k.a.l2.v0;
import k.a.l2.y0;

/**
 * Shows history in two tabs. Index 0 shows appsAdapter and any other index shows contactsAdapter.
 * The tab and category come from the hosting activity's extras.
 */
public final class HistoryFragment extends ViewBindingHiltFragment {

    public static final int DEFAULT_TAB_INDEX = 0;

    public HistoryAdapter contactsAdapter;

    public IconHistoryAdapter appsAdapter;

    /**
     * The owner producer returns this fragment, so the view model comes from this fragment's own
     * store.
     */
    public final Lazy viewModelLazy =
            e.j.b.f_2.t(
                    this,
                    Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                    new HistoryFragmentViewModelStoreProvider(
                            new HistoryFragmentOwnerProducer(this)
                    ),
                    null);

    /**
     * These defaults stay when the activity has no intent or extras. S replaces them from the
     * extras.
     */
    public int tabIndex = DEFAULT_TAB_INDEX;

    public int categoryId = -1;

    /**
     * Every emit into these triggers uses tryEmit, which never suspends and returns false instead
     * of waiting when the flow cannot take the value.
     */
    public final MutableSharedFlow<Integer> onTabChangeTrigger = v0.a(
            1, 1, null, 4
    );

    public final MutableSharedFlow<Integer> onFetchTrigger = v0.a(
            0, 1, null, 5
    );

    public final MutableSharedFlow<View> onRemoveTrigger = v0.a(
            0, 1, null, 5
    );

    public HistoryFragment() {
        super(HistoryFragmentInflater.INSTANCE);
    }

    /**
     * Emits the tab before swapping the adapter. Both adapters must already exist, or the list
     * gets a null adapter.
     */
    public final void selectTab(int index) {
        onTabChangeTrigger.tryEmit(Integer.valueOf(index));

        ((FragmentHistoryBinding) getBinding2()).recyclerView.setAdapter(
                (index == 0) ? appsAdapter : contactsAdapter
        );
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        TitleBarBinding titleBar = ((FragmentHistoryBinding) getBinding2()).titleBar;
        TextView title = titleBar.titleText;
        a.b(title, "History");

        ImageView btnLeft = titleBar.leftButton;
        a.I(btnLeft, true);

        titleBar.leftButton.setOnClickListener(new HistoryFinishListener(this));

        ImageView btnRight = titleBar.rightButton;
        a.I(btnRight, true);

        ImageView rightButton = titleBar.rightButton;
        Integer icRemoveId = R.drawable.ic_baseline_delete_forever_24;

        if (icRemoveId != null) {
            int intValue = icRemoveId.intValue();
            rightButton.setImageResource(intValue);
        }

        ImageButton rightButtonView = titleBar.rightButton;
        ViewEmitter viewEmitter = new ViewEmitter(onRemoveTrigger);
        // A click on the delete button emits the button view into onRemoveTrigger, which feeds the
        // removal flow further down.
        rightButtonView.setOnClickListener(viewEmitter::invoke);

        ((FragmentHistoryBinding) getBinding2()).tabLayout.setOnSelectedTabListener(new TabSelectionHandler(this));

        n4.H0(((FragmentHistoryBinding) getBinding2()).recyclerView, 0);

        // These must be created before the selectTab call below, which installs one of them.
        contactsAdapter = new HistoryAdapter();
        appsAdapter = new IconHistoryAdapter();

        ((FragmentHistoryBinding) getBinding2()).tabLayout
                .selectTab(tabIndex, false);

        // Called directly so the starting tab is emitted and its adapter set, alongside moving the
        // tab bar.
        selectTab(tabIndex);

        ((HistoryViewModel) viewModelLazy.getValue()).categoryId = categoryId;

        HistoryViewModel historyViewModel = ((HistoryViewModel) viewModelLazy.getValue());

        MutableSharedFlow contacts = v0.a(0, 0, null, 7);
        MutableSharedFlow apps = v0.a(0, 0, null, 7);

        // Histories fetched on trigger, shared as a state flow while subscribed
        Flow historiesFlow = n4.d1(
                onFetchTrigger,
                new HistoryCountFlatMap(null, historyViewModel.getHistoriesByCategoryUseCase)
        );
        CoroutineScope scope = e.r.m_2.b(getViewLifecycleOwner());
        c1 started = new c1(0L, Long.MAX_VALUE);
        kotlin.collections.EmptyList initialValue = kotlin.collections.EmptyList.INSTANCE;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        int defaultCapacity = k.a.k2.f_2.a.b;
        // Default capacity minus one, never below zero. For example, a default of 64 gives 63 and
        // a default of 0 gives 0.
        int bufferCapacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        // Relies on the fetch flow being a ChannelFlow; any other flow type fails this cast.
        ChannelFlow channelFlow = (ChannelFlow) historiesFlow;
        Flow upstream = channelFlow.dropChannelOperators();
        y0 sharingConfig;
        if (upstream != null) {
            int capacity = channelFlow.capacity;
            // An explicit capacity is kept as is. A capacity of 0 or a non-suspending overflow
            // sets the buffer to 0. The -3 and -2 special values with SUSPEND keep the default
            // minus one.
            if (capacity != -3 && capacity != -2 && capacity != 0) {
                bufferCapacity = capacity;
            } else if (channelFlow.onBufferOverflow != suspend || capacity == 0) {
                bufferCapacity = 0;
            }
            sharingConfig = new y0<>(upstream, bufferCapacity, channelFlow.onBufferOverflow, channelFlow.context);
        } else {
            sharingConfig = new y0<>(historiesFlow, bufferCapacity, suspend, EmptyCoroutineContext.INSTANCE);
        }
        // Readers of historiesState see initialValue until the first fetch result arrives.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initialValue);
        // Sharing, like every collector below, runs in the view's scope, so it ends with the view.
        Job sharingJob = n4.t0(scope, sharingConfig.b, null, new k0(started, sharingConfig.a, state, initialValue, null), 2, null);
        r0 historiesState = new r0<>(state, sharingJob);

        n4.u0(
                n4.T(onTabChangeTrigger, 0, new HistoryTransformFlow(historyViewModel, null), 1, null),
                e.r.m_2.b(getViewLifecycleOwner())
        );

        // Contacts and apps both read the same historiesState, so one fetch feeds both tabs.
        n4.u0(
                new m0(
                        new HistoryItemsFlow(historiesState, historyViewModel),
                        new HistoryItemsEmitter(contacts)),
                e.r.m_2.b(getViewLifecycleOwner())
        );

        n4.u0(
                new m0(
                        new HistoryInfoFlow(historiesState, historyViewModel),
                        new HistoryEntriesEmitter(apps)),
                e.r.m_2.b(getViewLifecycleOwner())
        );

        // Removal on the remove trigger
        n4.u0(
                new m0(
                        n4.d1(
                                new HistoryRemoveFlow(onRemoveTrigger, historyViewModel),
                                new HistoryIdFlatMap(null, historyViewModel.removeAllHistoryByCategoryUseCase)
                        ),
                        new HistoryItemsAndEntriesEmitter(contacts, apps, null)),
                e.r.m_2.b(getViewLifecycleOwner())
        );

        // Register the listeners
        a.E(apps, getViewLifecycleOwner(), new HistoryListObserver(this));

        a.E(contacts, getViewLifecycleOwner(), new HistoryTabListObserver(this));

        // Fired last, after every collector and observer above is set up, so the first result has
        // somewhere to go.
        onFetchTrigger.tryEmit(categoryId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent activityIntent;
        Activity activity = getActivity();
        if (activity == null) {
            activityIntent = null;
        } else {
            activityIntent = activity.getIntent();
        }

        if (activityIntent == null) return;

        Bundle args = activityIntent.getExtras();

        if (args == null) return;

        tabIndex = args.getInt("tabIndex", DEFAULT_TAB_INDEX);

        categoryId = args.getInt("categoryId", -1);
    }
}
