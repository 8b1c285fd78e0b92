/*
 * Flow-returning access to app info: the list and page reads emit domain lists, while delete,
 * update and search emit Unit.
 */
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
    fun deleteAppInfo(appId: Int): Flow<Unit>

    fun updateAppInfo(appNames: String, appId: Int): Flow<Unit>

    fun searchAppInfo(text: String, appId: Int): Flow<Unit>

    /**
     * The default methods forward their arguments unchanged: observeApps returns deleteAppInfo's
     * flow, getAppInfoFlow returns updateAppInfo's and deleteApp returns searchAppInfo's.
     */
    fun observeApps(packageNameId: Int) = deleteAppInfo(packageNameId)

    fun getAppInfoFlow(packageName: String, cateId: Int) = updateAppInfo(packageName, cateId)

    fun deleteApp(packageName: String, cateId: Int) = searchAppInfo(packageName, cateId)

}
