/*
 * Wraps AppDao calls in cold flows, so each collection runs the DAO call again. Reads copy id,
 * packageName and type into AppInfoDomain; writes emit Unit once the DAO call returns, with no
 * dispatcher set here.
 */
package app.contact.repository

import app.data.dao.AppDao
import app.history.model.PackageItem
import app.repository.AppInfoRepository
import com.github.tornelia.domain.model.AppInfoDomain
import kotlinx.coroutines.flow.flow

class AppInfoRepositoryImpl(private val appInfoDao: AppDao) :
    AppInfoRepository {
    override fun fetchAppInfoList() = flow {
        emit(appInfoDao.getAll().map { AppInfoDomain(it.id, it.packageName, it.type) })
    }

    override fun fetchAppInfoPage(type: Int) = flow {
        emit(appInfoDao.getByCategory(type).map { AppInfoDomain(it.id, it.packageName, it.type) })
    }


    /**
     * Removes every row whose category equals index.
     */
    override fun deleteAppInfo(index: Int) = flow {
        appInfoDao.deleteByCategory(index)
        emit(Unit)
    }

    /**
     * Deletes the row for this package and category if one exists; Unit is emitted either way.
     */
    override fun searchAppInfo(packageName: String, index: Int) = flow {
        appInfoDao.getByPackageAndCategory(packageName, index)?.let {
            appInfoDao.delete(it)
        }
        emit(Unit)
    }

    override fun updateAppInfo(packageName: String, type: Int) = flow {
        val item = PackageItem(id = 0L, packageName = packageName, type = type)
        appInfoDao.insert(item)
        emit(Unit)
    }
}
