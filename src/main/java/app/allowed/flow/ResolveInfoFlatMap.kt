package app.allowed.flow

import android.content.pm.ResolveInfo
import com.github.tornelia.ui.allowed.AllowedNotificationsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal class ResolveInfoFlatMap(
    private val viewModel: AllowedNotificationsViewModel,
    private val trigger: MutableSharedFlow<Unit>,
) {
    /**
     * Deletes the activity's package from the view model's current category.
     */
    suspend fun FlowCollector<Unit>.transform(value: ResolveInfo) {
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
