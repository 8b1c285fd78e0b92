/*
 * Holds the Focus screen state and turns the fragment's input flows into it. transform launches
 * five collections in viewModelScope: one saves each value from FocusCountFlow as the active
 * category, and one passes the fetch trigger to handlers built with the contact and app managers.
 * A third combines the stored app and contact lists into FocusData on each resume, a fourth fills
 * focusList from FocusListFlow, and a fifth starts at once from the user use case. focusData and
 * focusList replay their latest value, so observers that attach after an emission still receive
 * it.
 */
package com.github.tornelia.ui.focus

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.focus.bridge.FetchTrigger
import app.focus.bridge.FocusCountFlow
import app.focus.bridge.FocusListFlow
import app.focus.bridge.LegacyFetchTrigger
import app.focus.bridge.ListFlowForwarder
import app.focus.bridge.NotificationCountTrigger
import app.focus.bridge.NotificationTrigger
import app.focus.bridge.ResultFlowForwarder
import app.focus.bridge.TransformCombiner
import app.focus.bridge.emitFocusTrigger
import app.focus.bridge.emitFocusUser
import app.focus.model.FocusCategory
import app.manager.AppListManager
import app.manager.ContactManager
import app.preference.PreferenceAccessor
import app.preference.PreferenceKeys
import app.usecase.CommonUseCase
import app.usecase.UserUseCase
import app.usecase.appinfo.AppInfoListUseCase
import app.usecase.contact.ContactListUseCase
import app.usecase.history.HistoryDeleteUseCase
import com.github.tornelia.domain.model.AppInfoDomain
import com.github.tornelia.domain.model.ContactDomain
import com.github.tornelia.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FocusViewModel(
    @JvmField val context: Context,
    private val appInfoListUseCase: AppInfoListUseCase,
    private val contactListUseCase: ContactListUseCase,
    private val commonUseCase: CommonUseCase,
    private val userUseCase: UserUseCase,
    private val historyDeleteUseCase: HistoryDeleteUseCase,
    private val appListManager: AppListManager,
    private val contactManager: ContactManager,
    val preferenceAccessor: PreferenceAccessor
) : ViewModel() {

    /**
     * Inner, so each instance holds a reference to this view model. Both lists are nullable.
     */
    inner class FocusData(@JvmField val apps: List<AppInfoDomain>?, @JvmField val contacts: List<ContactDomain>?)

    /** The active category, -1 when none. */
    val checkedIndex: Flow<Int> = preferenceAccessor.observe(PreferenceKeys.categoryActivatedKey, -1)

    /**
     * replay = 1 lets an observer attached after a rotation get the last summary without waiting
     * for another resume.
     */
    val focusData = MutableSharedFlow<FocusData>(replay = 1)

    /**
     * Same shape as the result of checkUnRead: a category ordinal paired with the first value read
     * for that category.
     */
    val focusList = MutableSharedFlow<List<Pair<Int, Long>>>(replay = 1)

    /**
     * Wires the fragment's inputs: a row switch toggles its category, the refetch trigger
     * refreshes the device's contacts and apps, and each resume reloads the summaries and dots.
     */
    fun transform(switchFlow: Flow<Int>, fetchTrigger: Flow<Unit>, resumeTrigger: Flow<Unit>) {
        /**
         * For each value, saveValue finishes before NotificationCountTrigger runs, because onEach
         * steps run in order for every element.
         */
        FocusCountFlow(switchFlow, this)
            .onEach { preferenceAccessor.saveValue(PreferenceKeys.categoryActivatedKey, it) }
            .onEach(NotificationCountTrigger(this, null) as suspend (Int) -> Unit)
            .launchIn(viewModelScope)
        /**
         * For each trigger, the contact handler runs before the app list handler.
         */
        fetchTrigger
            .onEach(FetchTrigger(contactManager) as suspend (Unit) -> Unit)
            .onEach(LegacyFetchTrigger(appListManager) as suspend (Unit) -> Unit)
            .launchIn(viewModelScope)
        resumeTrigger
            .flatMapLatest {
                // combine waits until both repository flows have emitted, then emits again
                // whenever either one does. flowOn moves the reads and TransformCombiner to
                // Dispatchers.IO.
                combine(
                    appInfoListUseCase.appInfoRepository.fetchAppInfoList(),
                    contactListUseCase.contactRepository.getAll(),
                    TransformCombiner(this, null) as suspend (List<AppInfoDomain>, List<ContactDomain>) -> FocusData
                ).flowOn(Dispatchers.IO)
            }
            .onEach(ResultFlowForwarder(focusData) as suspend (FocusData) -> Unit)
            .launchIn(viewModelScope)
        /**
         * Shares resumeTrigger with the collection above. Because the trigger replays, both
         * collectors receive the same resume.
         */
        FocusListFlow(resumeTrigger, this)
            .flowOn(Dispatchers.IO)
            .onEach(ListFlowForwarder(focusList) as suspend (List<Pair<Int, Long>>) -> Unit)
            .launchIn(viewModelScope)
        /**
         * Runs once per transform call rather than per resume, since this flow takes no trigger
         * input.
         */
        flow { emitFocusTrigger(userUseCase) }
            .onEach(NotificationTrigger(this, null) as suspend (Unit) -> Unit)
            .flatMapLatest { flow { emitFocusUser(User(), commonUseCase) } }
            .launchIn(viewModelScope)
    }

    /**
     * Delegates to checkUnRead with this view model.
     */
    suspend fun loadFocusList(value: Unit): List<Pair<Int, Long>> = checkUnRead(this, value)

    companion object {
        /** The unread count of each category, in FocusCategory order. */
        @JvmStatic
        suspend fun checkUnRead(viewModel: FocusViewModel, input: Any?): List<Pair<Int, Long>> =
            FocusCategory.values().map {
                // first() is awaited for each category in turn, so the list is ready only after
                // every read finishes. With three categories the result is [(0,a),(1,b),(2,c)],
                // where a, b and c are those first values.
                it.ordinal to viewModel.historyDeleteUseCase.historyRepository.getUnReadByCategory(it.ordinal).first()
            }
    }
}
