package app.repository

import com.github.tornelia.domain.model.ContactDomain
import kotlinx.coroutines.flow.Flow

interface ContactRepository {
  fun getAll(): Flow<List<ContactDomain>>

  fun getAppsByCategory(page: Int): Flow<List<ContactDomain>>

  fun observeContacts(packageNameId: Int): Flow<Unit>

  /**
   * Emits one Int per collection; ContactRepositoryImpl falls back to 2 when the category has no
   * row.
   */
  fun observeContactCount(position: Int): Flow<Int>

  fun getContactFlow(categoryId: Long, type: Int): Flow<Unit>

  fun deleteContact(contactId: Long, cateId: Int): Flow<Unit>

  fun updateAlsoAllow(categoryId: Int, newStayStatus: Int): Flow<Int>
}
