/*
 * Suspending lambda body for one removal request: given a ResolveInfo, it deletes that package
 * from the current category, then through AppRemovalFlow emits the current app list without that
 * package each time the deletion flow signals. categoryId is read once per invocation, when the
 * deletion flow is built.
 */
package app.allowed.flow

import android.content.pm.ResolveInfo
import com.github.tornelia.ui.allowed.AllowedNotificationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

/**
 * trigger supplies the list that AppRemovalFlow copies and filters; nothing here writes to it.
 */
internal class AppRemovalFlatMap(
    completion: Continuation<*>?,
    private val viewModel: AllowedNotificationsViewModel,
    private val trigger: MutableStateFlow<List<ResolveInfo>>,
) : suspend (FlowCollector<List<ResolveInfo>>, ResolveInfo) -> Unit {
    /**
     * Deletes the activity's package from the view model's current category.
     */
    override suspend fun invoke(collector: FlowCollector<List<ResolveInfo>>, value: ResolveInfo) = with(collector) {
        // Only the deletion runs on IO; AppRemovalFlow receives the trigger and the original
        // ResolveInfo.
        emitAll(
            AppRemovalFlow(
                viewModel.removeAppUseCase
                    .appInfoRepository
                    .deleteApp(packageName = value.activityInfo.packageName, cateId = viewModel.categoryId)
                    .flowOn(Dispatchers.IO),
                trigger,
                value,
            ),
        )
    }
}
