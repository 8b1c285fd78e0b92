/*
 * Suspending lambda body that turns a checked-change pair into the repository flow that applies
 * it. Any selectedId other than 0 goes to the app repositories, 0 to the contact repositories; the
 * Boolean picks add or remove, and the current categoryId is passed every time.
 */
package app.allowed.flow

import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

/**
 * flatMapLatest body: the pair's first value is a package name, or a numeric id while
 * selectedId is 0; the second value picks which use case handles it.
 */
internal class PickerCheckFlatMap(
    completion: Continuation<*>?,
    private val viewModel: AllowedPickerViewModel,
) : suspend (FlowCollector<Unit>, Pair<String, Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, pair: Pair<String, Boolean>) {
        // emitAll relays every Unit the chosen flow yields and returns when that flow completes.
        collector.emitAll(
            if (viewModel.selectedId != 0) {
                if (pair.second)
                    // true goes to the add use case's repository, false to the remove one;
                    // flowOn(IO) runs that repository flow on IO.
                    viewModel.addAppUseCase.appInfoRepository.getAppInfoFlow(pair.first, viewModel.categoryId)
                        .flowOn(Dispatchers.IO)
                else viewModel.removeAppUseCase.appInfoRepository.deleteApp(pair.first, viewModel.categoryId)
                    .flowOn(Dispatchers.IO)
            } else {
                // For example ("42", true) with selectedId 0 calls getContactFlow(42L,
                // categoryId), while ("42", false) calls getDeletedContactFlow instead.
                if (pair.second)
                    // toLong throws NumberFormatException for a non-numeric first value, ending
                    // this flow with that error.
                    viewModel.addContactUseCase.contactRepository.getContactFlow(pair.first.toLong(), viewModel.categoryId)
                        .flowOn(Dispatchers.IO)
                else viewModel.removeContactUseCase.contactRepository.getDeletedContactFlow(
                    pair.first.toLong(), viewModel.categoryId).flowOn(Dispatchers.IO)
            }
        )
    }
}
