/*
 * Converts DAO rows into ContactDomain values and reads or writes a per-category integer status.
 * Every operation is wrapped in a cold flow, so its DAO call runs only when the returned Flow is
 * collected, and runs again on each new collection. Contact reads, inserts and deletes go through
 * ContactDao; the status lookup and upsert go through CategoryDao.
 */
package app.contact.repository

import com.github.tornelia.domain.model.ContactDomain
import app.data.dao.CategoryDao
import app.data.dao.ContactDao
import app.history.model.CategoryItem
import app.history.model.TimedItem
import app.repository.ContactRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ContactRepositoryImpl(
  private val contactDao: ContactDao,
  private val categoryDao: CategoryDao,
) : ContactRepository {

  override fun getAll(): Flow<List<ContactDomain>> = flow {
    val contacts: List<ContactDomain> =
      contactDao.getAll().map {
        ContactDomain(
          uuid = it.uuid,
          timeStamp = it.timeStamp,
          type = it.type,
        )
      }
    emit(contacts)
  }

  override fun getAppsByCategory(page: Int): Flow<List<ContactDomain>> = flow {
    val contacts: List<ContactDomain> =
      contactDao
        .getByCategory(page)
        .map {
          ContactDomain(
            uuid = it.uuid,
            timeStamp = it.timeStamp,
            type = it.type,
          )
        }
    emit(contacts)
  }

  override fun removeAllAppByCategory(id: Int): Flow<Unit> = flow {
    contactDao.deleteByCategory(id)
    emit(Unit)
  }

  override fun getAlsoAllowByCategory(categoryId: Int): Flow<Int> = flow {
    val category: CategoryItem? = categoryDao.getByCategory(categoryId)
    // A missing category row yields 2; for example, categoryId 5 with no row emits 2, while a row
    // whose type is 0 emits 0.
    val result: Int = category?.type ?: 2
    emit(result)
  }

  override fun addApp(categoryId: Long, type: Int): Flow<Unit> = flow {
    val item = TimedItem(uuid = 0L, timeStamp = categoryId, type = type)
    contactDao.insert(item = item)
    emit(Unit)
  }

  override fun removeApp(uuid: Long, stayStatus: Int): Flow<Unit> = flow {
    // When no row matches, nothing is deleted, but the flow still emits Unit.
    val contactDomain = contactDao.getByContactAndCategory(uuid, stayStatus)
    if (contactDomain != null) {
      contactDao.delete(contactDomain)
    }
    emit(Unit)
  }

  override fun updateAlsoAllow(categoryId: Int, newStayStatus: Int): Flow<Int> = flow {
    val category: CategoryItem? = categoryDao.getByCategory(categoryId)
    // Upsert: inserts a new row when none exists, otherwise changes the fetched row's type in
    // place and updates it; either way the new status is emitted.
    if (category == null) {
      val newItem = CategoryItem(type = newStayStatus, category = categoryId)
      categoryDao.insert(newItem)
    } else {
      category.type = newStayStatus
      categoryDao.update(category)
    }
    emit(newStayStatus)
  }
}
