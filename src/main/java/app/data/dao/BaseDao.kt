package app.data.dao

import app.history.model.HistoryItem

/**
 * Common interface for base dao methods with generic object parameters.
 *
 * @param <E> - The type of entity/model
 */
interface BaseDao<E : HistoryItem> {
    /**
     * Inserts an object into its corresponding database table.
     *
     * @param item - the object to be saved
     * @return row Id
     */
    suspend fun insert(item: E): Long

    /**
     * Updates an existing object from its corresponding database table.
     *
     * @param item - the object to be updated
     */
    suspend fun update(item: E)

    /**
     * Deletes an object from its corresponding database table.
     *
     * @param item - the object to be deleted
     */
    suspend fun delete(item: E): Int
}
