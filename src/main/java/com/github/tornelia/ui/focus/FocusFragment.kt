/*
 * Builds the Focus screen from the fragment_focus layout and connects it to FocusViewModel.
 * initView gives the five category rows their switch and click handlers and hooks the three
 * shortcut rows. It then passes the fragment's three flows to transform and observes the view
 * model's checked index, unread list and summary data, plus the host activity's ad flow. onResume
 * fires both triggers on every return, so the view model reloads each time the screen is shown.
 */
package com.github.tornelia.ui.focus

import android.app.role.RoleManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.focus.bridge.AdFrameAttacher
import app.focus.bridge.BaseBindingFragment
import app.focus.bridge.CallScreeningRoleContract
import app.focus.bridge.CheckedItemUpdater
import app.focus.bridge.DotStateUpdater
import app.focus.bridge.ItemClickHandler
import app.focus.bridge.NoOpObserver
import app.focus.bridge.SummaryUpdater
import app.focus.bridge.SwitchChangeHandler
import app.focus.ui.AdStateSource
import app.steve.focusios15.R
import app.ui.binding.LargeSettingsBinding
import app.ui.binding.PairSettingsBinding
import com.github.tornelia.widget.ItemSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import unnamed.FocusFragmentActions

/**
 * The Focus list: the five categories with their switches and summaries, then the shortcuts to
 * the contacts permission, the notification access settings and the store page.
 */
class FocusFragment : BaseBindingFragment<LargeSettingsBinding>(::inflate) {

    /**
     * Set in initView in the order first to fifth. Reading it before initView throws, because the
     * property is lateinit.
     */
    lateinit var settingsItems: List<ItemSettings>

    @JvmField
    val checkedIndexFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    @JvmField
    val fetchContactAndAppTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * replay = 1 keeps the last resume, so a collector that subscribes after onResume still gets
     * it. transform hands this flow to two pipelines, and both see the same value.
     */
    private val resumeTrigger = MutableSharedFlow<Unit>(replay = 1)

    @JvmField
    val roleLauncher: ActivityResultLauncher<Any?> =
        registerForActivityResult(CallScreeningRoleContract(), NoOpObserver.INSTANCE)

    @JvmField
    var roleManager: RoleManager? = null

    /**
     * Created lazily on first access in initView and scoped to the fragment, so it outlives a
     * recreated view.
     */
    private val viewModel: FocusViewModel by viewModels()

    override fun initView(v: View, savedInstance: Bundle?) {
        // The list order fixes each row's index, first to fifth, which matches item_dnd through
        // item_work in inflate.
        settingsItems = with(binding) { listOf(firstItem, secondItem, thirdItem, fourthItem, fifthItem) }
        settingsItems.forEach {
            it.onSwitchChanged = SwitchChangeHandler(this) as (Any?) -> Unit
            it.onItemClicked = ItemClickHandler(this) as (Any?) -> Unit
        }
        // One FocusFragmentActions class serves all three shortcut rows, told apart by its first
        // argument. The seventh row is passed itself rather than the fragment.
        binding.sixthItem.onItemClicked = FocusFragmentActions(0, this) as (Any?) -> Unit
        binding.seventhItem.onItemClicked = FocusFragmentActions(1, binding.seventhItem) as (Any?) -> Unit
        binding.pairItems.first.onItemClicked = FocusFragmentActions(2, this) as (Any?) -> Unit
        roleManager = requireContext().getSystemService(RoleManager::class.java)

        // Launches the view model's pipelines in viewModelScope, which is not tied to the view
        // lifecycle, with this fragment's flows as their inputs.
        viewModel.transform(checkedIndexFlow, fetchContactAndAppTrigger, resumeTrigger)
        // Observing with viewLifecycleOwner delivers only while the view is started and stops when
        // the view is destroyed.
        viewModel.checkedIndex.asLiveData().observe(viewLifecycleOwner, CheckedItemUpdater(this))
        viewModel.focusList.asLiveData().observe(viewLifecycleOwner, DotStateUpdater(this))
        viewModel.focusData.asLiveData().observe(viewLifecycleOwner, SummaryUpdater(this))
        (requireActivity() as AdStateSource).observeAds().filterNotNull().asLiveData()
            .observe(viewLifecycleOwner, AdFrameAttacher(this))
    }

    override fun onResume() {
        super.onResume()
        resumeTrigger.tryEmit(Unit)
        // Unlike resumeTrigger, this flow has no replay, so only collectors already subscribed
        // receive the fetch.
        fetchContactAndAppTrigger.tryEmit(Unit)
    }
}

/**
 * Binds fragment_focus: the five category rows, the contacts and notification-access rows, the
 * rate row (the pair's first) and the ad frame.
 */
private fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LargeSettingsBinding {
    // The layout root must be a ScrollView, or the cast throws.
    val root = inflater.inflate(R.layout.fragment_focus, parent, attach) as ScrollView
    // requireViewById throws if action_rate is missing, while the findViewById calls below return
    // null instead.
    val rate = root.requireViewById<ItemSettings>(R.id.action_rate)
    // The root fills two slots. The rate view fills both items of the pair, and its LinearLayout
    // parent is the pair's root.
    return LargeSettingsBinding(
        root,
        root.findViewById(R.id.item_dnd),
        root.findViewById(R.id.item_personal),
        root.findViewById(R.id.item_sleep),
        root.findViewById(R.id.item_gaming),
        root.findViewById(R.id.item_work),
        root.findViewById(R.id.action_contacts),
        root.findViewById(R.id.action_notification),
        root.findViewById<FrameLayout>(R.id.adFrame),
        root,
        PairSettingsBinding(rate.parent as LinearLayout, rate, rate)
    )
}
