/*
 * Builds a detail screen for one category and feeds it from several flows. The constructor lambda
 * inflates the layout, finds every required view by id and fails fast if any is missing, then
 * assembles the section bindings into one binding. In initView, click handlers push into shared
 * trigger flows. Each pipeline reads the view model and writes into local flows, and observers
 * tied to the view lifecycle consume those flows. The category id is resolved in onCreate and
 * copied into the view model before any pipeline starts, while onResume fires the fetch trigger
 * that reloads apps, contacts and pairs.
 */
package com.github.tornelia.ui.detail

import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.steve.focusios15.R
import app.preference.PreferenceAccessor
import app.preference.PreferenceKeys
import app.manager.ContactInfo
import com.github.tornelia.databinding.AllowedSectionBinding
import app.ui.binding.DualSettingsRowBinding
import com.github.tornelia.databinding.FragmentDetailBinding
import app.ui.binding.SingleSettingsRowBinding
import app.ui.binding.SwitchRowBinding
import app.focus.ui.AdStateSource
import app.widget.avatar.AvatarDrawable
import app.widget.avatar.ColorMapper
import com.github.tornelia.widget.ItemSettings
import common.view.observe
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import unnamed.DetailHistoryHandler
import app.detail.bind.*

class DetailFragment : InjectableFragment<FragmentDetailBinding>({ inflater, parent, attachToRoot ->
    // Reports a view the layout lacks, by its resource name
    fun missing(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    // Inflates detached and adds the view by hand only when asked, so a null parent with
    // attachToRoot set throws here.
    val v = inflater.inflate(R.layout.fragment_detail, parent, false)
    if (attachToRoot) parent!!.addView(v)
    val frame = v.findViewById<FrameLayout>(R.id.adFrame) ?: missing(v, R.id.adFrame)
    // The root itself must be a ScrollView; any other root type fails this cast.
    val scroll = v as ScrollView

    // Lookups below are scoped to this section root, so generic ids such as view and view1 resolve
    // only inside the allowed section.
    val allowedRoot = v.findViewById<View>(R.id.view_allowed) ?: missing(v, R.id.view_allowed)
    val app1 = allowedRoot.findViewById<ImageView>(R.id.app_1) ?: missing(allowedRoot, R.id.app_1)
    val app2 = allowedRoot.findViewById<ImageView>(R.id.app_2) ?: missing(allowedRoot, R.id.app_2)
    val app3 = allowedRoot.findViewById<ImageView>(R.id.app_3) ?: missing(allowedRoot, R.id.app_3)
    val app4 = allowedRoot.findViewById<ImageView>(R.id.app_4) ?: missing(allowedRoot, R.id.app_4)
    val empty0 = allowedRoot.findViewById<TextView>(R.id.empty_0) ?: missing(allowedRoot, R.id.empty_0)
    val empty1 = allowedRoot.findViewById<TextView>(R.id.empty_1) ?: missing(allowedRoot, R.id.empty_1)
    val personal1 = allowedRoot.findViewById<ImageView>(R.id.personal_1) ?: missing(allowedRoot, R.id.personal_1)
    val personal2 = allowedRoot.findViewById<ImageView>(R.id.personal_2) ?: missing(allowedRoot, R.id.personal_2)
    val personal3 = allowedRoot.findViewById<ImageView>(R.id.personal_3) ?: missing(allowedRoot, R.id.personal_3)
    val personal4 = allowedRoot.findViewById<ImageView>(R.id.personal_4) ?: missing(allowedRoot, R.id.personal_4)
    val allowedTitle = allowedRoot.findViewById<TextView>(R.id.view) ?: missing(allowedRoot, R.id.view)
    val allowedSubtitle = allowedRoot.findViewById<TextView>(R.id.view1) ?: missing(allowedRoot, R.id.view1)
    val appsRow = allowedRoot.findViewById<View>(R.id.view_apps) ?: missing(allowedRoot, R.id.view_apps)
    val centerGuide = allowedRoot.findViewById<View>(R.id.view_center) ?: missing(allowedRoot, R.id.view_center)
    val peopleRow = allowedRoot.findViewById<View>(R.id.view_people) ?: missing(allowedRoot, R.id.view_people)
    val allowed = AllowedSectionBinding(
        allowedRoot as LinearLayout,
        app1,
        app2,
        app3,
        app4,
        empty0,
        empty1,
        personal1,
        personal2,
        personal3,
        personal4,
        allowedTitle,
        allowedSubtitle,
        appsRow,
        centerGuide,
        peopleRow
    )

    val historyRoot = v.findViewById<View>(R.id.view_history) ?: missing(v, R.id.view_history)
    val callItem = historyRoot.findViewById<ItemSettings>(R.id.action_call)
        ?: missing(historyRoot, R.id.action_call)
    val notificationItem = historyRoot.findViewById<ItemSettings>(R.id.action_notification)
        ?: missing(historyRoot, R.id.action_notification)
    val history = DualSettingsRowBinding(
        historyRoot as LinearLayout,
        callItem,
        notificationItem
    )

    // Reuses the action_notification id from the history section; scoping the lookup to
    // scheduleRoot is what keeps the two views apart.
    val scheduleRoot = v.findViewById<View>(R.id.view_schedule) ?: missing(v, R.id.view_schedule)
    val scheduleItem = scheduleRoot.findViewById<ItemSettings>(R.id.action_notification)
        ?: missing(scheduleRoot, R.id.action_notification)
    val schedule = SingleSettingsRowBinding(
        scheduleRoot as LinearLayout,
        scheduleItem
    )

    val statusRoot = v.findViewById<View>(R.id.view_status) ?: missing(v, R.id.view_status)
    val switchButton = statusRoot.findViewById<SwitchCompat>(R.id.switch_btn) ?: missing(statusRoot, R.id.switch_btn)
    val statusText = statusRoot.findViewById<TextView>(R.id.tv_status) ?: missing(statusRoot, R.id.tv_status)
    val status = SwitchRowBinding(
        statusRoot as LinearLayout,
        switchButton,
        statusText
    )

    FragmentDetailBinding(
        scroll,
        frame,
        scroll,
        allowed,
        history,
        schedule,
        status
    )
}) {

    companion object {
        /**
         * Passed as the index of the first history item.
         */
        const val ZERO = 0
    }

    // Must be set before onCreate, which may read it; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var store: PreferenceAccessor

    val viewModel: DetailViewModel by viewModels()

    val callback by lazy { parentFragment as? DetailHandlerProvider ?: activity as? DetailHandlerProvider }
    // One slot of extra buffer lets tryEmit from callbacks succeed without suspending while a
    // collector is busy; with the buffer full, tryEmit returns false and the value is dropped.
    val onFetchTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onStatusTrigger = MutableSharedFlow<View>(extraBufferCapacity = 1)
    val debounceTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // -1 marks "no category" and is replaced in onCreate from the intent or the stored preference.
    @JvmField
    var categoryId = -1
    @JvmField
    val appImages = mutableListOf<ImageView>()
    @JvmField
    val personalImages = mutableListOf<ImageView>()
    @JvmField
    var imageOptions = ColorMapper.DEFAULT
    @JvmField
    var roundOptions = AvatarDrawable.builder().round()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        OverScrollDecoratorHelper.setUpOverScroll(binding.innerScroll)

        // Taps on the status row emit the tapped View into onStatusTrigger, which drives the
        // status pipeline below.
        binding.toggleRow.rootView.setOnClickListener(ViewEmitFunction(onStatusTrigger)::invoke)

        binding.section.run {
            // Order matters: list index 0 to 3 corresponds to app1 to app4, and likewise for the
            // personal images.
            appImages.add(app1)
            appImages.add(app2)
            appImages.add(app3)
            appImages.add(app4)

            personalImages.add(personal1)
            personalImages.add(personal2)
            personalImages.add(personal3)
            personalImages.add(personal4)

            allowedTitle.setOnClickListener(SecondaryAllowedClickListener(this@DetailFragment))
            appsRow.setOnClickListener(PrimaryAllowedClickListener(this@DetailFragment))
        }

        binding.switchRow.run {
            // The two history items get indices 0 and 1 so one handler type can tell them apart.
            firstItem.setOnItemClicked(DetailHistoryHandler(ZERO, this@DetailFragment))
            secondItem.setOnItemClicked(DetailHistoryHandler(1, this@DetailFragment))
        }

        with(viewModel) {
            // Copied before the pipelines are built, since they receive the view model and run
            // against it.
            categoryId = this@DetailFragment.categoryId

            // Both start as empty lists, so observers first see an empty state until a fetch
            // completes.
            val appsFlow = MutableStateFlow<List<ResolveInfo>>(emptyList())
            val sharedFlow = MutableStateFlow<List<ContactInfo>>(emptyList())
            val pairedFlow = MutableSharedFlow<List<Pair<Int, Long>>>()

            // transformLatest cancels an unfinished load when a new fetch trigger arrives, so only
            // the newest result reaches appsFlow.
            ResolveInfoFlow(
                DetailMapFlow(onFetchTrigger, this)
                    .transformLatest(DetailTransformLambda(null, getAppsByCategoryUseCase)),
                this
            )
                .onEach(ResolveInfoEmitter(appsFlow))
                .launchIn(viewLifecycleOwner.lifecycleScope)

            ContactsFlow(
                PositionFlow(onFetchTrigger, this)
                    .transformLatest(DetailFactoryTransformLambda(null, getContactsByCategoryUseCase)),
                this
            )
                .onEach(ShareItemEmitter(sharedFlow))
                .launchIn(viewLifecycleOwner.lifecycleScope)

            PairsFlow(onFetchTrigger, this)
                .onEach(PairListEmitter(pairedFlow))
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Runs on Dispatchers.IO but keeps the lifecycle scope's job, so the status work is
            // cancelled with the view.
            SelectedIndexFlow(ViewIdFlow(onStatusTrigger, this), this)
                .transformLatest(DetailStoreTransformLambda(null, this))
                .onEach(NotificationSyncTask(this, null))
                .launchIn(CoroutineScope(viewLifecycleOwner.lifecycleScope.coroutineContext + Dispatchers.IO))

            // Default -1 is emitted while nothing is stored.
            val activatedId = store.observe(PreferenceKeys.categoryActivatedKey, -1)

            appsFlow.observe(viewLifecycleOwner, AppIconsObserver(this@DetailFragment))
            sharedFlow.observe(viewLifecycleOwner, ShareAppsObserver(this@DetailFragment))
            activatedId.observe(viewLifecycleOwner, StatusObserver(this@DetailFragment))
            pairedFlow.observe(viewLifecycleOwner, DotIndicatorObserver(this@DetailFragment))
        }

        // Resolved lazily, preferring the parent fragment over the activity; if neither provides
        // it, no ad observer is attached.
        val emitter: AdStateSource? = callback
        val adFlow = emitter?.observeAds()?.filterNotNull()
        if (emitter != null && adFlow != null) {
            adFlow.asLiveData().observe(viewLifecycleOwner, NativeAdObserver(this))
        }

        // Collapses bursts into one refresh once 300 ms pass without a new emission; emissions at
        // 0, 100 and 250 ms give a single refresh at about 550 ms.
        val refreshFlow = debounceTrigger.debounce(300)
        refreshFlow.observe(viewLifecycleOwner, RefreshObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so the fetch pipelines reload each time the screen returns to the
        // foreground.
        onFetchTrigger.tryEmit(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to -1 when there is no activity, intent or extras; getInt also returns -1
        // when the key is absent.
        categoryId = this@DetailFragment.activity?.intent?.extras?.getInt("categoryId", -1) ?: -1

        // Without a category from the launching intent, fall back to the stored one
        if (categoryId == -1) {
            // runBlocking holds the calling thread until the stored value is read, so categoryId
            // is settled before the view is built.
            runBlocking { categoryId = store.loadValue(PreferenceKeys.categoryActivatedKey, -1) }
        }
    }
}
