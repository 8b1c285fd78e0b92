/*
 * Declares the contact and category-status operations as Flow-returning calls, with default
 * methods at the end that only forward to the abstract ones.
 */
package app.repository

import com.github.tornelia.domain.model.ContactDomain
import kotlinx.coroutines.flow.Flow

interface ContactRepository {
  fun getAll(): Flow<List<ContactDomain>>

  fun getAppsByCategory(page: Int): Flow<List<ContactDomain>>

  fun removeAllAppByCategory(id: Int): Flow<Unit>

  fun getAlsoAllowByCategory(categoryId: Int): Flow<Int>

  fun addApp(categoryId: Long, type: Int): Flow<Unit>

  fun removeApp(uuid: Long, stayStatus: Int): Flow<Unit>

  fun updateAlsoAllow(categoryId: Int, newStayStatus: Int): Flow<Int>

  /**
   * Collecting this flow deletes by category through removeAllAppByCategory.
   */
  fun observeContacts(packageNameId: Int) = removeAllAppByCategory(packageNameId)

  fun observeContactCount(position: Int) = getAlsoAllowByCategory(position)

  fun getContactFlow(categoryId: Long, type: Int) = addApp(categoryId, type)

  /**
   * deleteContact and getDeletedContactFlow pass identical arguments to removeApp, so collecting
   * either performs the same deletion.
   */
  fun deleteContact(contactId: Long, cateId: Int) = removeApp(contactId, cateId)

  fun getDeletedContactFlow(contactId: Long, cateId: Int) = removeApp(contactId, cateId)
}
