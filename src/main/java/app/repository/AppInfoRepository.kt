package app.repository

import com.github.tornelia.domain.model.AppInfoDomain
import kotlinx.coroutines.flow.Flow

interface AppInfoRepository {

    fun fetchAppInfoList(): Flow<List<AppInfoDomain>>

    /**
     * AppInfoPagingUseCase passes its pageSize argument here unchanged.
     */
    fun fetchAppInfoPage(pageSize: Int): Flow<List<AppInfoDomain>>

    /**
     * Delete, update and search emit Unit values rather than domain lists.
     */
    fun observeApps(packageNameId: Int): Flow<Unit>

    fun getAppInfoFlow(packageName: String, cateId: Int): Flow<Unit>

    fun deleteApp(packageName: String, cateId: Int): Flow<Unit>

}
