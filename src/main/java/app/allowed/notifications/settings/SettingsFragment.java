/*
 * Screen of four mutually exclusive choices whose checked item follows a shared integer state.
 * initView collects the item views and routes their clicks into itemTrigger. It then builds a
 * state flow that starts at 2 and is fed by two sources: the repository's contact count for
 * categoryId, and TriggerTransform's result for each click. An observer tied to the view lifecycle
 * checks the matching item. onCreate has to run before initView so that categoryId comes from the
 * arguments.
 */
package app.allowed.notifications.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.FragmentAlsoBinding;
import app.usecase.contact.ContactSearchUseCase;

import com.github.tornelia.ui.allowed.also.AlsoViewModel;
import com.github.tornelia.widget.ItemSettings;

import kotlinx.coroutines.flow.FlowKt;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import common.view.ViewsKt;

public final class SettingsFragment extends SettingsBaseFragment {
    public static final int MARKER;
    /**
     * Created lazily on the first getValue and kept in this fragment's own ViewModelStore through
     * OwnerProvider.
     */
    public final Lazy viewModel;
    /**
     * Replay 0 with one extra buffer slot: tryEmit succeeds while the slot is free, and a value
     * sent before anything collects is not kept.
     */
    public final MutableSharedFlow<Integer> itemTrigger;
    public final List<ItemSettings> itemSettings;
    public int categoryId;

    static {
        MARKER = 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        OverScrollDecoratorHelper.setUpOverScroll(((FragmentAlsoBinding) getBinding()).contentScroll);
        // The order of this list fixes the index each item answers to: everyone 0, no one 1,
        // favorites 2, all 3.
        itemSettings.add(((FragmentAlsoBinding) getBinding()).itemEveryone);
        itemSettings.add(((FragmentAlsoBinding) getBinding()).itemNoOne);
        itemSettings.add(((FragmentAlsoBinding) getBinding()).itemFavorites);
        itemSettings.add(((FragmentAlsoBinding) getBinding()).itemAll);
        for (ItemSettings settings : itemSettings) {
            settings.setEnableSwitch(false);
            settings.setOnItemClicked(new ItemTriggerHandler(this));
        }
        ((AlsoViewModel) viewModel.getValue()).selectedIndex = categoryId;
        MutableSharedFlow<Integer> trigger = this.itemTrigger;
        AlsoViewModel value = (AlsoViewModel) viewModel.getValue();
        // The initial value 2 keeps itemFavorites checked until a count or a click result arrives.
        MutableStateFlow selected = StateFlowKt.MutableStateFlow(2);
        ContactSearchUseCase useCase = value.contactSearchUseCase;
        int selectedIndex = value.selectedIndex;
        // Counts are read for the category assigned just above, so that assignment has to come
        // first; they are produced on the IO dispatcher and go straight into selected.
        kotlinx.coroutines.flow.Flow<Integer> categoryFlow = useCase.contactRepository.observeContactCount(selectedIndex);
        kotlinx.coroutines.flow.Flow dispatchedFlow = FlowKt.flowOn(categoryFlow, Dispatchers.getIO());
        ItemEmitter itemEmitter = new ItemEmitter(selected);
        FlowKt.launchIn(FlowKt.onEach(dispatchedFlow, itemEmitter), ViewModelKt.getViewModelScope(value));
        // transformLatest cancels the transform still running for an earlier click when a new
        // click arrives.
        kotlinx.coroutines.flow.Flow triggerFlow = FlowKt.transformLatest(trigger, new TriggerTransform(null, value));
        TriggerEmitter triggerEmitter = new TriggerEmitter(selected);
        FlowKt.launchIn(FlowKt.onEach(triggerFlow, triggerEmitter), ViewModelKt.getViewModelScope(value));
        LifecycleOwner owner = getViewLifecycleOwner();
        ViewsKt.observe(selected, owner, new SettingsSelectionObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the key is missing, categoryId stays at -1.
            categoryId = arguments.getInt("categoryId", -1);
        }
    }

    public SettingsFragment() {
        super(AlsoBindingInflater.INSTANCE);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlsoViewModel.class),
                new ViewModelStoreProvider(ownerProvider), null);
        itemTrigger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        itemSettings = new ArrayList<>();
        categoryId = -1;
    }

    @Override
    public String getScreenTitle() {
        return "Phone Calls";
    }
}
