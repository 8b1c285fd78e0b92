/*
 * Category-keyed queries and bulk delete for TimedItem rows, alongside BaseDao's single-row
 * methods.
 */
package app.data.dao

import app.history.model.TimedItem

/**
 * Rows are matched by contactId and category; getAll is the only query that returns its list
 * directly.
 */
interface ContactDao : BaseDao<TimedItem> {

    suspend fun getByCategory(category: Int): List<TimedItem>

    suspend fun deleteByCategory(category: Int)

    fun getAll(): List<TimedItem>

    /**
     * contactId is a Long here, and the result is nullable.
     */
    suspend fun getByContactAndCategory(contactId: Long, category: Int): TimedItem?
}
