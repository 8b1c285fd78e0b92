/*
 * Holds the use cases, managers and preference store that the detail screen's pipelines use, plus
 * the current category id. The companion function collects the results for types 0 and 1 into a
 * list of pairs for the screen's dot indicator flow.
 */
package com.github.tornelia.ui.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import app.preference.PreferenceAccessor
import app.usecase.appinfo.AppInfoPagingUseCase
import app.usecase.contact.ContactPagingUseCase
import app.usecase.history.HistoryListUseCase
import app.manager.AppListManager
import app.manager.ContactManager
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toCollection

class DetailViewModel(
    @JvmField
    val context: Context,
    val getAppsByCategoryUseCase: AppInfoPagingUseCase,
    val getContactsByCategoryUseCase: ContactPagingUseCase,
    val getUnReadByCategoryAndTypeUseCase: HistoryListUseCase,
    val appStore: AppListManager,
    val contactStore: ContactManager,
    val store: PreferenceAccessor
) : ViewModel() {

    /**
     * Stays -1 until the fragment copies its resolved category in before starting its pipelines.
     */
    var categoryId: Int = -1

    companion object {

        // The form the Java continuation calls
        @JvmStatic
        suspend fun checkUnRead(model: DetailViewModel, unit: Unit?) = collectStatuses(model, Unit)

        // Collects the results for types 0 and 1 into a single list
        @JvmStatic
        suspend fun collectStatuses(
            model: DetailViewModel,
            unit: Unit
        ): List<Pair<Int, Long>> {
            // Filled by toCollection and returned as the result.
            val destination = arrayListOf<Pair<Int, Long>>()
            // flatMapMerge handles 0 and 1 concurrently, so list order follows completion and not
            // the order 0 then 1.
            return flowOf(0, 1)
                .flatMapMerge(transform = CheckUnReadLambda(model, null))
                .toCollection(destination)
        }

    }
}
