/*
 * Supplies the single steps of the detail screen's flows. These steps map triggers to the
 * category, fetch app and contact pages, match them against the app and contact stores, check
 * unread history and pick the activated category.
 */
package com.github.tornelia.ui.detail

import android.view.View
import app.preference.PreferenceKeys
import app.usecase.appinfo.AppInfoPagingUseCase
import app.usecase.contact.ContactPagingUseCase
import com.github.tornelia.domain.model.AppInfoDomain
import com.github.tornelia.domain.model.ContactDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

// The steps of the detail screen's flows, under the names DetailFragment and DetailViewModel use.

// Each fetch or status click stands for the screen's category
internal fun DetailMapFlow(trigger: Flow<Unit>, vm: DetailViewModel) = trigger.map { vm.categoryId }
/**
 * categoryId is read when each trigger arrives, not when the flow is built, so a later change
 * shows in the next emission.
 */
internal fun PositionFlow(trigger: Flow<Unit>, vm: DetailViewModel) = trigger.map { vm.categoryId }
/**
 * The clicked View is dropped; only the category goes on.
 */
internal fun ViewIdFlow(trigger: Flow<View>, vm: DetailViewModel) = trigger.map { vm.categoryId }

/**
 * emitAll returns only when the page flow completes, so every list from it reaches the collector
 * before this step finishes.
 */
internal fun DetailTransformLambda(completion: Continuation<*>?, useCase: AppInfoPagingUseCase):
    suspend FlowCollector<List<AppInfoDomain>>.(Int) -> Unit = { emitAll(useCase.fetchAppInfoPage(it)) }

/**
 * Same shape for contacts: the Int received is passed to fetchContactPage, and its lists are
 * forwarded.
 */
internal fun DetailFactoryTransformLambda(completion: Continuation<*>?, useCase: ContactPagingUseCase):
    suspend FlowCollector<List<ContactDomain>>.(Int) -> Unit = { emitAll(useCase.fetchContactPage(it)) }

// Allowed apps and contacts the device still has, in their order
internal fun ResolveInfoFlow(upstream: Flow<List<AppInfoDomain>>, vm: DetailViewModel) =
    upstream.map { list -> list.mapNotNull { vm.appStore.appsByPackage[it.packageName] } }

/**
 * Lookup uses contactId, which is timeStamp. For ids 5 and 7 with only 7 in contactsById, the list
 * becomes just that contact.
 */
internal fun ContactsFlow(upstream: Flow<List<ContactDomain>>, vm: DetailViewModel) =
    upstream.map { list -> list.mapNotNull { vm.contactStore.contactsById[it.contactId] } }

/**
 * Each trigger becomes whatever checkUnRead returns for this view model; the Unit value is passed
 * along too.
 */
internal fun PairsFlow(trigger: Flow<Unit>, vm: DetailViewModel) = trigger.map { DetailViewModel.checkUnRead(vm, it) }

// (type, first unread uuid) for the category's calls (0) or notifications (1)
internal fun CheckUnReadLambda(vm: DetailViewModel, completion: Continuation<*>?): suspend (Int) -> Flow<Pair<Int, Long>> =
    { type -> vm.getUnReadByCategoryAndTypeUseCase.historyRepository.getUnReadByCategoryAndType(vm.categoryId, type).map { type to it } }

// The status row makes this category the active one, or clears it (-1) if it already was
internal fun SelectedIndexFlow(upstream: Flow<Int>, vm: DetailViewModel) =
    upstream.map { if (vm.store.loadValue(PreferenceKeys.categoryActivatedKey, -1) != it) it else -1 }

/**
 * The Int received is passed with the activated-category key to observeChanges, and everything
 * that flow emits goes on.
 */
internal fun DetailStoreTransformLambda(completion: Continuation<*>?, vm: DetailViewModel):
    suspend FlowCollector<Unit>.(Int) -> Unit = { emitAll(vm.store.observeChanges(PreferenceKeys.categoryActivatedKey, it)) }

// Lets onEach take the Java suspend lambdas and emit references (Function2 of value and continuation)
@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<T>.onEach(action: Function2<T, Continuation<Unit>, Any?>): Flow<T> =
    onEach(action as suspend (T) -> Unit)
