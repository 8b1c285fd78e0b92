/*
 * Clears both history lists by emitting an empty list into each shared flow; the incoming Unit is
 * ignored.
 */
package app.focus.core.ui.history

import app.focus.model.ListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/**
 * After the history is removed, empties both lists: the call rows and the app rows.
 */
class HistoryItemsAndEntriesEmitter(
    private val contacts: MutableSharedFlow<List<ListItem.DataItem>>,
    private val apps: MutableSharedFlow<List<ListItem.AppItem>>,
    completion: Continuation<*>?
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        // The contacts flow gets its empty list first; either emit may suspend when that flow's
        // buffer is full.
        contacts.emit(emptyList())
        apps.emit(emptyList())
    }
}
