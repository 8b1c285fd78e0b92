/*
 * Builds the screen of allowed apps and contacts for one category. It reads tabIndex and
 * categoryId from the activity's intent and hands them to an activity-scoped view model. In
 * initView it feeds each trigger through a transformLatest stage into one of four state holders:
 * apps, contacts, alsoAllow and count. Observers bound to the view lifecycle read those holders.
 * The triggers keep no replay, so the first tab and fetch values are emitted only after every
 * pipeline has been launched.
 */
package com.github.tornelia.ui.allowed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import app.ads.AdMarker;
import app.ui.binding.SettingsScreenBinding;
import app.manager.ContactInfo;
import app.focus.ui.AdStateSource;
import app.focus.core.ui.allowed.AllowedAppsAdapter;
import app.focus.core.ui.allowed.AllowedContactsAdapter;
import app.allowed.flow.ContactRemovalFlatMap;
import app.allowed.flow.AllowedContactsObserver;
import app.allowed.flow.AllowedCountObserver;
import app.allowed.flow.AllowedNotificationsTransform;
import app.allowed.flow.EmptyContactListFlow;
import app.allowed.flow.AppListFlow;
import app.allowed.flow.AppsObserver;
import app.allowed.flow.RemoveAllAppsFlatMap;
import app.allowed.flow.AppPageFlatMap;
import app.allowed.flow.AlsoAllowFlatMap;
import app.allowed.flow.RemoveAllContactsFlatMap;
import app.allowed.flow.ContactListFlow;
import app.allowed.flow.ContactsPermissionClickListener;
import app.allowed.flow.CountCollector;
import app.allowed.flow.FilterEqualOneFlow;
import app.allowed.flow.FilterEqualZeroFlow;
import app.allowed.flow.ContactPageFlatMap;
import app.allowed.flow.HiltBindingFragment;
import app.allowed.flow.EmptyAppListFlow;
import app.allowed.flow.AlsoAllowCollector;
import app.allowed.flow.NativeAdObserver;
import app.allowed.flow.RemovedAllContactsCollector;
import app.allowed.flow.FetchedContactsCollector;
import app.allowed.flow.RemovedContactCollector;
import app.allowed.flow.PersonTryEmitReference;
import app.allowed.flow.RemoveAllAppsFlow;
import app.allowed.flow.RemoveAllContactsFlow;
import app.allowed.flow.AppRemovalFlatMap;
import app.allowed.flow.RemovedAppCollector;
import app.allowed.flow.RemovedAllAppsCollector;
import app.allowed.flow.FetchedAppsCollector;
import app.allowed.flow.ResolveInfoTryEmitReference;
import app.allowed.flow.SettingsClickHandler;
import app.allowed.flow.StatusObserver;
import app.allowed.flow.TabClickListener;
import app.allowed.flow.TabSelectedHandler;

import com.github.tornelia.widget.ItemSettings;
import com.github.tornelia.widget.VFTabLayout;

import common.view.ViewsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.LazyKt;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Screen listing the allowed apps and contacts for one category. Clicks and adapter callbacks push
 * values into the trigger fields below, the view model's scope runs the pipelines built in initView, and
 * the results land in state holders observed here.
 */
public final class AllowedNotificationsFragment extends HiltBindingFragment {
    /**
     * Resolved on the first getValue in initView. The result may be null, and Kotlin's lazy caches
     * that result, null included, for the life of this fragment instance.
     */
    public final Lazy callback = LazyKt.lazy(new CallbackProvider());
    /**
     * Each trigger has replay 0 and one extra buffer slot with SUSPEND, so tryEmit never suspends.
     * With no subscriber the value is dropped. With a subscriber whose slot is still full, tryEmit
     * returns false and the value is lost. Callers here ignore that result.
     */
    public final MutableSharedFlow<Integer> tabTrigger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<ResolveInfo> removeAppTrigger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<ContactInfo> removeContactTrigger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<Integer> fetchTrigger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<Integer> fetchAlsoTrigger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<Integer> removeAllTrigger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    
    /**
     * Both fields come from the activity's intent extras in onCreate; without extras they stay 0 and -1.
     */
    public int tabIndex;
    /**
     * Built with the activity's store and default factory, so the view model belongs to the
     * activity. It outlives this fragment's view and is shared with anything else that asks the
     * activity for the same class.
     */
    public final Lazy viewModel$delegate;
    public int categoryId;

    public static final int DEFAULT_INT = 0;

    /**
     * Created anew in each initView and null before the first one. Each adapter gets a reference
     * built around removeContactTrigger or removeAppTrigger.
     */
    public AllowedContactsAdapter contactsAdapter;
    public AllowedAppsAdapter appsAdapter;

    /**
     * Only records how to get the view model; nothing is created until
     * viewModel$delegate.getValue(). That call needs the fragment attached, because both providers
     * call requireActivity().
     */
    public AllowedNotificationsFragment() {
        super(NotificationsBindingInflater.INSTANCE);
        final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AllowedNotificationsViewModel.class), viewModelStoreProvider, new ViewModelFactoryProvider(this));
        // -1 stays only when the intent brings no extras, because onCreate overwrites it whenever
        // extras exist.
        this.categoryId = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras;
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        Intent intent = activity == null ? null : activity.getIntent();
        // savedInstanceState is not read, so both values come from the current activity intent.
        // With no activity, intent or extras, the constructor defaults are kept.
        if (intent != null && (extras = intent.getExtras()) != null) {
            this.tabIndex = extras.getInt("tabIndex", 0);
            this.categoryId = extras.getInt("categoryId", -1);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        final int categoryId;
        Intrinsics.checkNotNullParameter(view, "view");
        OverScrollDecoratorHelper.setUpOverScroll(((SettingsScreenBinding) this.getBinding()).scrollView);

        final VFTabLayout tabLayout = ((SettingsScreenBinding) this.getBinding()).tabLayout;
        ((SettingsScreenBinding) this.getBinding()).tabLayout.selectTab(this.tabIndex, false);
        tabLayout.setOnSelectedTabListener(new TabSelectedHandler(this));

        final ItemSettings settingsItem = ((SettingsScreenBinding) this.getBinding()).settingsItem;
        settingsItem.setOnItemClicked(new SettingsClickHandler(settingsItem, this));

        ((SettingsScreenBinding) this.getBinding()).recyclerView.setNestedScrollingEnabled(false);

        this.contactsAdapter = new AllowedContactsAdapter(new PersonTryEmitReference(this.removeContactTrigger));
        this.appsAdapter = new AllowedAppsAdapter(new ResolveInfoTryEmitReference(this.removeAppTrigger));

        ((SettingsScreenBinding) this.getBinding()).valueText.setOnClickListener(new ContactsPermissionClickListener(this));

        ((SettingsScreenBinding) this.getBinding()).descriptionText.setOnClickListener(new TabClickListener(this));

        // First access creates the activity-scoped view model, or fetches the one that already
        // exists.
        final AllowedNotificationsViewModel viewModel = (AllowedNotificationsViewModel) this.viewModel$delegate.getValue();
        categoryId = this.categoryId;
        // These must be set before the initial count value is built, since it reads
        // viewModel.tabIndex.
        viewModel.tabIndex = tabIndex;
        // The view model is shared, so the most recent initView decides these two values for every
        // holder of it.
        viewModel.categoryId = categoryId;
        final MutableSharedFlow<Integer> onTabTrigger = this.tabTrigger;
        final MutableSharedFlow<Integer> onFetchTrigger = this.fetchTrigger;
        final MutableSharedFlow<ResolveInfo> onRemoveTrigger = this.removeAppTrigger;
        final MutableSharedFlow<ContactInfo> onRemoveContactTrigger = this.removeContactTrigger;
        final MutableSharedFlow<Integer> onRemoveAllTrigger = removeAllTrigger;
        final MutableSharedFlow<Integer> onFetchAlsoTrigger = fetchAlsoTrigger;
        Intrinsics.checkNotNullParameter(onTabTrigger, "onTabTrigger");
        Intrinsics.checkNotNullParameter(onFetchTrigger, "onFetchTrigger");
        Intrinsics.checkNotNullParameter(onRemoveTrigger, "onRemoveTrigger");
        Intrinsics.checkNotNullParameter(onRemoveContactTrigger, "onRemoveContactTrigger");
        Intrinsics.checkNotNullParameter(onRemoveAllTrigger, "onRemoveAllTrigger");
        Intrinsics.checkNotNullParameter(onFetchAlsoTrigger, "onFetchAlsoTrigger");
        // A StateFlow emits only when the new value differs by equals, so writing an equal list
        // reaches no observer. apps and contacts start as empty lists and alsoAllow starts at 2.
        // count starts at (viewModel.tabIndex, 0), e.g. (1, 0) when the intent asked for tab 1.
        final MutableStateFlow apps = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        final MutableStateFlow contacts = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        final MutableStateFlow alsoAllow = StateFlowKt.MutableStateFlow(2);
        final MutableStateFlow count = StateFlowKt.MutableStateFlow(new kotlin.Pair<>(viewModel.tabIndex, 0));

        // This pipeline and the apps pipeline below both collect fetchTrigger, so one categoryId
        // emission starts both loads. transformLatest cancels a load still running when a newer
        // categoryId arrives.
        Flow contactsSource = FlowKt.transformLatest(onFetchTrigger, new ContactPageFlatMap(null, viewModel.getContactsUseCase));
        ContactListFlow contactsFlow = new ContactListFlow(contactsSource, viewModel);

        FetchedContactsCollector fetchedContacts = new FetchedContactsCollector(contacts);
        // Launched in the view lifecycle's scope, as is every pipeline below, so collection is
        // cancelled when the view is destroyed.
        FlowKt.launchIn(FlowKt.onEach(contactsFlow, fetchedContacts), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        Flow appsSource = FlowKt.transformLatest(onFetchTrigger, new AppPageFlatMap(null, viewModel.getAppsUseCase));
        AppListFlow appsFlow = new AppListFlow(appsSource, viewModel);

        FetchedAppsCollector fetchedApps = new FetchedAppsCollector(apps);
        FlowKt.launchIn(FlowKt.onEach(appsFlow, fetchedApps), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // Null ContactInfo values are dropped first. A newer removal cancels an earlier one that
        // is still running. The contacts holder goes to this step as well as to the collector
        // below.
        Flow contactRemoval = FlowKt.transformLatest(FlowKt.filterNotNull(onRemoveContactTrigger), new ContactRemovalFlatMap(null,viewModel,contacts));

        RemovedContactCollector removedContact = new RemovedContactCollector(contacts);
        FlowKt.launchIn(FlowKt.onEach(contactRemoval, removedContact), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        AllowedNotificationsTransform transform = new AllowedNotificationsTransform(null);
        // combine emits only once all three sources have a value. contacts and apps have one from
        // the start, so the first summary comes when tabTrigger emits. After that, a tab change or
        // a list change recomputes it. count then ignores a Pair equal to the one it already
        // holds.
        Flow summaryFlow = FlowKt.combine(onTabTrigger, contacts, apps, transform);

        CountCollector countCollector = new CountCollector(count);
        FlowKt.launchIn(FlowKt.onEach(summaryFlow, countCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // Built the same way as the contact removal: nulls are filtered out, and a newer removal
        // cancels one that has not finished.
        Flow appRemoval = FlowKt.transformLatest(FlowKt.filterNotNull(onRemoveTrigger), new AppRemovalFlatMap(null,viewModel,apps));

        RemovedAppCollector removedApp = new RemovedAppCollector(apps);
        FlowKt.launchIn(FlowKt.onEach(appRemoval, removedApp), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // removeAllTrigger feeds both remove-all pipelines. Here it passes through
        // FilterEqualOneFlow, and on the contacts side through FilterEqualZeroFlow, so those two
        // filters decide which pipeline an emitted int reaches.
        Flow removeAllApps = FlowKt.transformLatest(
                new RemoveAllAppsFlow(new FilterEqualOneFlow(onRemoveAllTrigger), viewModel),
                new RemoveAllAppsFlatMap(null,viewModel.removeAllAppsUseCase)
        );

        // Whatever this writes into apps also reaches the summary combine and AppsObserver.
        EmptyAppListFlow emptyApps = new EmptyAppListFlow(removeAllApps);
        RemovedAllAppsCollector removedAllApps = new RemovedAllAppsCollector(apps);
        FlowKt.launchIn(FlowKt.onEach(emptyApps, removedAllApps), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        Flow removeAllContacts = FlowKt.transformLatest(
                new RemoveAllContactsFlow(new FilterEqualZeroFlow(onRemoveAllTrigger), viewModel),
                new RemoveAllContactsFlatMap(null,viewModel.removeAllContactsUseCase)
        );

        // Writes into contacts, so the summary and AllowedContactsObserver see the cleared list.
        EmptyContactListFlow emptyContacts = new EmptyContactListFlow(removeAllContacts);
        RemovedAllContactsCollector removedAllContacts = new RemovedAllContactsCollector(contacts);
        FlowKt.launchIn(FlowKt.onEach(emptyContacts, removedAllContacts), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // Only onResume emits fetchAlsoTrigger, so this load runs again on each resume.
        // transformLatest drops a load that a newer resume overtakes.
        Flow alsoAllowFlow = FlowKt.transformLatest(onFetchAlsoTrigger, new AlsoAllowFlatMap(null,viewModel.getAlsoAllowUseCase));

        AlsoAllowCollector alsoAllowCollector = new AlsoAllowCollector(alsoAllow);
        FlowKt.launchIn(FlowKt.onEach(alsoAllowFlow, alsoAllowCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // drop(1) skips the value apps holds at subscription, which is still the starting empty
        // list at this point. AppsObserver therefore sees only lists the pipelines write.
        Flow appsChanges = FlowKt.drop(apps, 1);
        androidx.lifecycle.LifecycleOwner appsOwner = getViewLifecycleOwner();
        ViewsKt.observe(appsChanges, appsOwner, new AppsObserver(this));

        // As with apps, the starting empty contact list is skipped.
        Flow contactsChanges = FlowKt.drop(contacts, 1);
        androidx.lifecycle.LifecycleOwner contactsOwner = getViewLifecycleOwner();
        ViewsKt.observe(contactsChanges, contactsOwner, new AllowedContactsObserver(this));

        androidx.lifecycle.LifecycleOwner alsoAllowOwner = getViewLifecycleOwner();
        // Not dropped, so StatusObserver receives the starting value 2 at once, before any
        // also-allow load.
        ViewsKt.observe(alsoAllow, alsoAllowOwner, new StatusObserver(this));

        androidx.lifecycle.LifecycleOwner countOwner = getViewLifecycleOwner();
        // Also not dropped, so AllowedCountObserver first gets (tabIndex, 0) before any list has
        // loaded.
        ViewsKt.observe(count, countOwner, new AllowedCountObserver(this));

        // First access to callback, so the host lookup happens here.
        AdStateSource adStateSource = (AdStateSource) this.callback.getValue();
        Flow adFlow = null;
        if (adStateSource != null) {
            StateFlow<AdMarker> adState = adStateSource.observeAds();
            // Two null cases are handled. If observeAds() returns null, ads are skipped entirely.
            // Null values held by the StateFlow are filtered out.
            adFlow = (adState == null ? null : FlowKt.filterNotNull(adState));
        }
        if (adFlow != null) {
            // Bound to the view lifecycle through LiveData, so NativeAdObserver stops receiving
            // values when the view is destroyed.
            FlowLiveDataConversions.asLiveData(adFlow).observe(getViewLifecycleOwner(), new NativeAdObserver(this));
        }

        // Emitted last, after every collector is launched, because these triggers keep no replay
        // and an earlier value would reach nobody. The tab index starts the summary; categoryId
        // starts both list loads.
        this.tabTrigger.tryEmit(this.tabIndex);
        this.fetchTrigger.tryEmit(this.categoryId);
    }

    /**
     * Runs the also-allow fetch for the current category on every call, apart from the one-time
     * fetches at the end of initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Uses the categoryId field set in onCreate. If no collector is on fetchAlsoTrigger yet,
        // the value is dropped.
        this.fetchAlsoTrigger.tryEmit(categoryId);
    }

    /**
     * Resolves the ad host by checking getParentFragment() first, then getActivity(). Returns null when
     * neither implements AdStateSource, so callers must handle null.
     */
    private final class CallbackProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        CallbackProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            androidx.fragment.app.Fragment fragment = AllowedNotificationsFragment.this;
            Intrinsics.checkNotNullParameter(fragment, "fragment");

            Class<AdStateSource> callbackInterface = AdStateSource.class;
            Intrinsics.checkNotNullParameter(callbackInterface, "callbackInterface");
            Object parentFragment = fragment.getParentFragment();
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            // isInstance(null) is false, so a missing parent fragment falls through to the
            // activity. When both qualify, the parent fragment wins.
            if (!callbackInterface.isInstance(parentFragment)) {
                parentFragment = activity;
                if (!callbackInterface.isInstance(activity)) {
                    parentFragment = null;
                }
            }
            // Casting null is allowed and yields null.
            return (AdStateSource) parentFragment;
        }
    }
}
