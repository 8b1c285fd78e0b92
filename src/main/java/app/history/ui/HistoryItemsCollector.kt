/*
 * Converts each history list into contact list items: only entries of type 0 are kept, each is
 * paired with its contact looked up by id, positions are assigned, and the list is emitted
 * downstream.
 */
package app.history.ui

import com.github.tornelia.domain.model.HistoryDomain
import com.github.tornelia.ui.history.HistoryViewModel
import app.focus.model.ItemPosition
import app.focus.model.ListItem
import app.manager.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryItemsCollector(
    private val collector: FlowCollector<List<ListItem.DataItem>>,
    private val viewModel: HistoryViewModel
) : FlowCollector<List<HistoryDomain>> {
    override suspend fun emit(value: List<HistoryDomain>) {
        val listItems: ArrayList<ListItem.DataItem> = ArrayList()
        value.filter { intHistory -> intHistory.type == 0 }.forEach { intHistory ->
            listItems.add(ListItem.DataItem(intHistory.timeStamp,
                viewModel.contactStore.contactsById.getOrElse(intHistory.contactId) {
                    // A missing contact id yields a placeholder named Unknown carrying the entry's
                    // phone number, so no type 0 entry is dropped.
                    ContactInfo(0, 0, "Unknown", intHistory.phoneNumber, null)
                }, ItemPosition.Middle, 0))
        }

        // A lone item is Single; with two or more, the first is First and the last is Last, with
        // the rest left Middle.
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
