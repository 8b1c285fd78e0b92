/*
 * Converts each history list into app list items: entries whose package name is found in the view
 * model's app store become AppItems stamped with the entry's timestamp, then list positions are
 * assigned and the list is emitted downstream.
 */
package app.history.ui

import com.github.tornelia.domain.model.HistoryDomain
import com.github.tornelia.ui.history.HistoryViewModel
import app.focus.model.ItemPosition
import app.focus.model.ListItem
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryInfoCollector(
    private val collector: FlowCollector<List<ListItem.AppItem>>,
    private val viewModel: HistoryViewModel
) : FlowCollector<List<HistoryDomain>> {
    override suspend fun emit(value: List<HistoryDomain>) {
        val listItems: ArrayList<ListItem.AppItem> = ArrayList()
        // Entries with no matching package are dropped, so the output can be shorter than the
        // input.
        value.forEach { intHistory ->
            viewModel.appStore.packages.getOrElse(intHistory.packageName) { null }?.let { resolveInfo ->
                listItems.add(
                    ListItem.AppItem(
                        intHistory.timeStamp,
                        resolveInfo, ItemPosition.Middle, 0
                    )
                )
            }
        }

        // One item becomes Single; otherwise the first gets First and the last Last, any between
        // stay Middle, and an empty list is emitted unchanged.
        if (listItems.size == 1){
            listItems[0].setPosition(ItemPosition.Single)
        }
        else{
            listItems.firstOrNull()?.setPosition(ItemPosition.First)
            listItems.lastOrNull()?.setPosition(ItemPosition.Last)
        }

        collector.emit(listItems)
    }
}
