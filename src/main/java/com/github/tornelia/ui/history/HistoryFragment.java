/*
 * Shows the history screen as two tabs sharing one RecyclerView, driven by three trigger flows.
 * onCreate reads tabIndex and categoryId from the host activity's intent. initView then builds the
 * title bar and adapters, selects the starting tab, and wires coroutine pipelines in the view
 * lifecycle scope. onFetchTrigger loads histories by category into a shared state, which two
 * collectors turn into values for the contacts and apps flows. Tab indexes go through
 * HistoryTransformFlow with the view model, and the title bar's right button drives removal by
 * category. Observers built with this fragment consume contacts and apps.
 */
package com.github.tornelia.ui.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import kotlinx.coroutines.flow.FlowKt;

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

import kotlinx.coroutines.flow.SharingStarted;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import common.view.ViewsKt;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public final class HistoryFragment extends ViewBindingHiltFragment {

    /**
     * Index 0 shows appsAdapter in selectTab; any other index shows contactsAdapter.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Both adapters stay null until initView creates them, so selectTab run before that sets a
     * null adapter.
     */
    public HistoryAdapter contactsAdapter;

    public IconHistoryAdapter appsAdapter;

    /**
     * The view model is created on the first getValue and kept in this fragment's own
     * ViewModelStore, so it outlives view recreation. The null factory producer leaves the choice
     * of factory to the fragment's default.
     */
    public final Lazy viewModelLazy =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                    new HistoryFragmentViewModelStoreProvider(
                            new HistoryFragmentOwnerProducer(this)
                    ),
                    null);

    /**
     * These defaults stay when the activity has no intent or extras. onCreate replaces them from the
     * extras.
     */
    public int tabIndex = DEFAULT_TAB_INDEX;

    public int categoryId = -1;

    /**
     * Replay 1 keeps the latest index even with no collector yet. selectTab in initView emits
     * before the flatMapMerge collector is launched, and replay still lets that first index reach
     * it.
     */
    public final MutableSharedFlow<Integer> onTabChangeTrigger = SharedFlowKt.MutableSharedFlow(
            1, 1, BufferOverflow.SUSPEND
    );

    /**
     * With no replay, a categoryId sent while nothing is subscribed is dropped; the extra buffer
     * slot only helps tryEmit when subscribers exist.
     */
    public final MutableSharedFlow<Integer> onFetchTrigger = SharedFlowKt.MutableSharedFlow(
            0, 1, BufferOverflow.SUSPEND
    );

    /**
     * Receives the tapped title-bar view. It has no replay, so taps made before the removal
     * pipeline subscribes are lost.
     */
    public final MutableSharedFlow<View> onRemoveTrigger = SharedFlowKt.MutableSharedFlow(
            0, 1, BufferOverflow.SUSPEND
    );

    public HistoryFragment() {
        super(HistoryFragmentInflater.INSTANCE);
    }

    /**
     * tryEmit comes first so the tab change reaches the pipeline even if setting the adapter fails
     * to matter; the replay slot holds the index for later collectors.
     */
    public final void selectTab(int index) {
        onTabChangeTrigger.tryEmit(Integer.valueOf(index));

        ((FragmentHistoryBinding) getBinding()).recyclerView.setAdapter(
                (index == 0) ? appsAdapter : contactsAdapter
        );
    }

    /**
     * Order matters here: adapters exist before selectTab, the view model gets categoryId before
     * the flows read it, and collectors launch before the fetch trigger fires.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        TitleBarBinding titleBar = ((FragmentHistoryBinding) getBinding()).titleBar;
        TextView title = titleBar.titleText;
        ViewsKt.bindText(title, "History");

        ImageView btnLeft = titleBar.leftButton;
        ViewsKt.setVisible(btnLeft, true);

        titleBar.leftButton.setOnClickListener(new HistoryFinishListener(this));

        ImageView btnRight = titleBar.rightButton;
        ViewsKt.setVisible(btnRight, true);

        ImageView rightButton = titleBar.rightButton;
        Integer icRemoveId = R.drawable.ic_baseline_delete_forever_24;

        if (icRemoveId != null) {
            int intValue = icRemoveId.intValue();
            rightButton.setImageResource(intValue);
        }

        ImageButton rightButtonView = titleBar.rightButton;
        ViewEmitter viewEmitter = new ViewEmitter(onRemoveTrigger);
        // Taps go to a ViewEmitter built on onRemoveTrigger, the flow the removal pipeline below
        // reads.
        rightButtonView.setOnClickListener(viewEmitter::invoke);

        ((FragmentHistoryBinding) getBinding()).tabLayout.setOnSelectedTabListener(new TabSelectionHandler(this));

        // Adds a vertical over-scroll bounce to the list.
        OverScrollDecoratorHelper.setUpOverScroll(((FragmentHistoryBinding) getBinding()).recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        contactsAdapter = new HistoryAdapter();
        appsAdapter = new IconHistoryAdapter();

        ((FragmentHistoryBinding) getBinding()).tabLayout
                .selectTab(tabIndex, false);

        // Also emits the starting index into onTabChangeTrigger, where replay holds it until the
        // collector below starts.
        selectTab(tabIndex);

        ((HistoryViewModel) viewModelLazy.getValue()).categoryId = categoryId;

        // The same lazily created instance as above, so the categoryId just set is visible to
        // every pipeline built from it.
        HistoryViewModel historyViewModel = ((HistoryViewModel) viewModelLazy.getValue());

        // contacts and apps have no replay and no buffer. A value reaches only observers
        // registered at that moment, and emit suspends until each has taken it.
        MutableSharedFlow contacts = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow apps = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        // Histories fetched on trigger, shared as a state flow while subscribed
        Flow historiesFlow = FlowKt.transformLatest(
                onFetchTrigger,
                new HistoryCountFlatMap(null, historyViewModel.getHistoriesByCategoryUseCase)
        );
        // The view lifecycle scope, not the fragment's, so every pipeline stops when the view is
        // destroyed and starts fresh in the next initView.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // A stop timeout of 0 cancels the upstream fetch as soon as the last subscriber leaves.
        // Replay expiration of Long.MAX_VALUE keeps the last fetched value instead of resetting to
        // initialValue.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        kotlin.collections.EmptyList initialValue = kotlin.collections.EmptyList.INSTANCE;
        // Readers of historiesState see initialValue until the first fetch result arrives.
        // Sharing, like every collector below, runs in the view's scope, so it ends with the view.
        StateFlow historiesState = FlowKt.stateIn(historiesFlow, scope, started, initialValue);

        // Each tab index is mapped through HistoryTransformFlow. flatMapMerge runs these inner
        // flows concurrently, up to the default concurrency, instead of cancelling earlier ones.
        FlowKt.launchIn(
                FlowKt.flatMapMerge(onTabChangeTrigger, FlowKt.getDEFAULT_CONCURRENCY(), new HistoryTransformFlow(historyViewModel, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
        );

        // Values derived from historiesState are pushed into contacts.
        FlowKt.launchIn(
                FlowKt.onEach(
                        new HistoryItemsFlow(historiesState, historyViewModel),
                        new HistoryItemsEmitter(contacts)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
        );

        // Values derived from historiesState are pushed into apps.
        FlowKt.launchIn(
                FlowKt.onEach(
                        new HistoryInfoFlow(historiesState, historyViewModel),
                        new HistoryEntriesEmitter(apps)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
        );

        // Removal on the remove trigger
        FlowKt.launchIn(
                FlowKt.onEach(
                        FlowKt.transformLatest(
                                new HistoryRemoveFlow(onRemoveTrigger, historyViewModel),
                                new HistoryIdFlatMap(null, historyViewModel.removeAllHistoryByCategoryUseCase)
                        ),
                        new HistoryItemsAndEntriesEmitter(contacts, apps, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
        );

        // Register the listeners
        ViewsKt.observe(apps, getViewLifecycleOwner(), new HistoryListObserver(this));

        // Observers register after the collectors launch; since contacts and apps keep nothing,
        // any value emitted before this point is not delivered.
        ViewsKt.observe(contacts, getViewLifecycleOwner(), new HistoryTabListObserver(this));

        // Emitted last, after every collector is launched, because onFetchTrigger keeps no value
        // for late subscribers.
        onFetchTrigger.tryEmit(categoryId);
    }

    /**
     * Arguments come from the host activity's intent, not from fragment arguments, under the keys
     * HistoryActivity.start writes.
     */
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

        // A missing key, or a value that is not an int, yields the default. For example,
        // start(context, null, 1) gives tabIndex 1 and categoryId -1.
        tabIndex = args.getInt("tabIndex", DEFAULT_TAB_INDEX);

        categoryId = args.getInt("categoryId", -1);
    }
}
