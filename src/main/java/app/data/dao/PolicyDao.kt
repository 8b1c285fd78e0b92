/*
 * Category-scoped reads, counts, flag updates and bulk deletes for CallLogItem rows.
 */
package app.data.dao

import app.history.model.CallLogItem

/**
 * Every method takes the category first; countFlag and setFlag take the flag value as their second
 * argument.
 */
interface PolicyDao : BaseDao<CallLogItem> {

    suspend fun getRowsByCategory(category: Int): List<CallLogItem>

    /**
     * Counts come back as a nullable Long, so callers must handle null apart from zero.
     */
    suspend fun countByCategory(category: Int): Long?

    suspend fun countFlag(category: Int, allowedFlag: Int): Long?

    suspend fun setFlag(category: Int, newFlag: Int)

    suspend fun deleteRows(category: Int)
}
