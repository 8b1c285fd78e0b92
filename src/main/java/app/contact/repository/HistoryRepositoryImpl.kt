/*
 * Serves history rows from the PolicyDao through cold flows, so each DAO call runs only when the
 * returned flow is collected, and each flow emits a single value. Read queries map rows into
 * HistoryDomain values. Count queries pass on the DAO's count, and the write methods emit Unit
 * once the DAO call has returned.
 */
package app.contact.repository

import app.data.dao.PolicyDao
import app.repository.HistoryRepository
import com.github.tornelia.domain.model.HistoryDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HistoryRepositoryImpl(private val historyDao: PolicyDao) : HistoryRepository {

    override fun getHistoriesByCategory(category: Int): Flow<List<HistoryDomain>> = flow {
        // The stored read flag is an integer: only 1 becomes isRead true, and any other value
        // counts as unread.
        val entries = historyDao.getRowsByCategory(category).map {
            HistoryDomain(
                uuid = it.uuid,
                category = it.category,
                type = it.type,
                phoneNumber = it.phoneNumber,
                contactId = it.contactId,
                packageName = it.packageName,
                timeStamp = it.timeStamp,
                isRead = it.read == 1
            )
        }
        emit(entries)
    }

    override fun removeAll(category: Int): Flow<Unit> {
        return flow {
            historyDao.deleteRows(category)
            emit(Unit)
        }
    }

    override fun getUnReadByCategory(category: Int): Flow<Long> {
        return flow {
            // A null count from the DAO is emitted as -1, so collectors can tell it apart from a
            // real zero.
            emit(historyDao.countByCategory(category) ?: -1)
        }
    }

    override fun getUnReadByCategoryAndType(category: Int, type: Int): Flow<Long> {
        return flow {
            emit(historyDao.countFlag(category, type) ?: -1)
        }
    }

    override fun setRead(category: Int, type: Int): Flow<Unit> {
        return flow {
            historyDao.setFlag(category, type)
            emit(Unit)
        }
    }

}
