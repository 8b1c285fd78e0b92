/*
 * Dialog that lets the user check apps or contacts to allow, using the fragment-scoped
 * AllowedPickerViewModel. onCreate reads the tab and category from the arguments. initView then
 * copies them into the view model, builds one adapter per kind and launches two paging pipelines
 * in the view model's scope. Both pipelines are driven by the single fetchTrigger, and their
 * (list, list) results reach the adapters through observers. Checkbox taps from either adapter go
 * into checkTrigger, which the view model processes. show() is the entry point: it packs the
 * arguments and keeps the dismiss callback.
 */
package app.allowed.flow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.steve.focusios15.R;
import app.ui.binding.DialogAllowedPickerBinding;
import app.ui.binding.TitleBarBinding;
import app.usecase.appinfo.AppInfoPagingUseCase;
import app.usecase.contact.ContactPagingUseCase;

import com.github.tornelia.ui.allowed.AllowedPickerViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import common.view.ViewsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.core.os.BundleKt;

public final class AllowedPickerDialog extends BaseBindingHiltFragment {
    /**
     * Tab value that selects the contact list; any other value selects the app list.
     */
    public static final int NO_TAB = 0;

    /**
     * No replay and one extra buffer slot, so tryEmit can succeed without suspending while a
     * collector is busy. A second tryEmit while that slot is full returns false and is dropped.
     */
    public final MutableSharedFlow<Unit> fetchTrigger =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    /**
     * Carries (id, checked) events from both adapters. It uses the same single-slot buffer as
     * fetchTrigger.
     */
    public final MutableSharedFlow<Pair<String, Boolean>> checkTrigger =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    /**
     * -1 is the default when no category is passed in the arguments.
     */
    public int categoryId = -1;

    public int tabIndex;

    /**
     * Kept only in this field, not in the arguments bundle, so it is not restored along with the
     * arguments.
     */
    public Function0<Unit> onDismissCallback;
    public AppPickerAdapter pickerAdapter;
    public ContactPickerAdapter listAdapter;


    public AllowedPickerDialog() {
        super(PickerBindingInflater.INSTANCE);
    }

    /**
     * Store producer chain resolves to this fragment's own ViewModelStore, so the view model lives
     * and is cleared with this dialog. A null factory producer leaves the default factory in
     * place.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AllowedPickerViewModel.class),
            new ViewModelStoreProvider(new OwnerProvider(this)),
            null);


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        TitleBarBinding titleBar = ((DialogAllowedPickerBinding) getBinding()).titleBar;
        ViewsKt.bindText(titleBar.title, "Apps");
        titleBar.btnRight.setOnClickListener(new DismissClickListener(this));
        ViewsKt.setVisible(titleBar.btnRight, true);

        RecyclerView recyclerView = ((DialogAllowedPickerBinding) getBinding()).recyclerView;
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        recyclerView.setHasFixedSize(true);

        pickerAdapter = new AppPickerAdapter(new AppCheckEmitter(checkTrigger));
        listAdapter = new ContactPickerAdapter(new ContactCheckEmitter(checkTrigger));
        // tabIndex is already set here because onCreate runs before initView.
        recyclerView.setAdapter((tabIndex == NO_TAB) ? listAdapter : pickerAdapter);

        AllowedPickerViewModel pickerViewModel = (AllowedPickerViewModel) viewModel.getValue();
        // The filter and category flows built below read these two fields, so they must be set
        // before fetchTrigger fires.
        pickerViewModel.selectedId = tabIndex;
        pickerViewModel.categoryId = categoryId;

        // app and contact pipelines, both started by the fetch trigger
        MutableSharedFlow appsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // No replay and no buffer, so results reach only observers that are already attached.
        MutableSharedFlow contactsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        AllowedPickerViewModel model = (AllowedPickerViewModel) viewModel.getValue();
        // Apps here and contacts below follow the same chain: fetch trigger, tab filter, category, latest
        // paged result, index, then the pair collector.
        AppTabFilterFlow appTabFilter = new AppTabFilterFlow(fetchTrigger, model);
        AppCategoryFlow appCategory = new AppCategoryFlow(appTabFilter, model);
        AppInfoPagingUseCase appInfoUseCase = model.getAppsUseCase;
        // transformLatest cancels a page load still running when the category flow emits again, so
        // only the newest request delivers results.
        Flow appPages = FlowKt.transformLatest(appCategory, new PickerAppPageFlatMap(null, appInfoUseCase));
        PackageIndexFlow packageIndex = new PackageIndexFlow(appPages, model);
        AppListPairCollector appListCollector = new AppListPairCollector(appsFlow);
        FlowKt.launchIn(FlowKt.onEach(packageIndex, appListCollector), ViewModelKt.getViewModelScope(model));

        ContactTabFilterFlow contactTabFilter = new ContactTabFilterFlow(fetchTrigger, model);
        ContactCategoryFlow contactCategory = new ContactCategoryFlow(contactTabFilter, model);
        ContactPagingUseCase contactUseCase = model.getContactsUseCase;
        Flow contactPages = FlowKt.transformLatest(contactCategory, new PickerContactPageFlatMap(null, contactUseCase));
        ContactIndexFlow contactIndex = new ContactIndexFlow(contactPages, model);
        ContactListPairCollector contactListCollector = new ContactListPairCollector(contactsFlow);
        FlowKt.launchIn(FlowKt.onEach(contactIndex, contactListCollector), ViewModelKt.getViewModelScope(model));

        // A new check event cancels any check that is still being processed.
        FlowKt.launchIn(FlowKt.transformLatest(checkTrigger, new PickerCheckFlatMap(null, model)), ViewModelKt.getViewModelScope(model));

        ViewsKt.observe(appsFlow, getViewLifecycleOwner(), new PickerListObserver(this));
        ViewsKt.observe(contactsFlow, getViewLifecycleOwner(), new ContactsObserver(this));

        // Emitted last because fetchTrigger has no replay: an emission before the pipelines above
        // were collecting would be lost.
        fetchTrigger.tryEmit(Unit.INSTANCE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to -1 and NO_TAB; with no arguments at all, the field initial
            // values stay in place.
            categoryId = args.getInt("categoryId", -1);
            tabIndex = args.getInt("tabIndex", NO_TAB);
        }
    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A null callback is allowed and is simply skipped.
        Function0<Unit> callback = onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Builds the argument bundle that onCreate reads back by the same key names, then shows the
     * dialog under a fixed tag.
     */
    public static final void show(FragmentManager fragmentManager, int tabIndex, int categoryId, Function0<Unit> onDismissCallback) {
        AllowedPickerDialog dialog = new AllowedPickerDialog();
        Bundle args = BundleKt.bundleOf(
                new Pair<>("categoryId", categoryId),
                new Pair<>("tabIndex", tabIndex)
        );
        dialog.setArguments(args);
        dialog.onDismissCallback = onDismissCallback;
        dialog.show(fragmentManager, "AllowedPickerDialogFragment");
    }
}
