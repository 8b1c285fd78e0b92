/*
 * Category-keyed queries and bulk delete for PackageItem rows, alongside BaseDao's insert, update
 * and delete.
 */
package app.data.dao

import app.history.model.PackageItem

/**
 * getAll returns its list directly; the other three queries deliver results through the
 * continuation argument.
 */
interface AppDao : BaseDao<PackageItem> {

    suspend fun getByCategory(category: Int): List<PackageItem>

    suspend fun deleteByCategory(category: Int)

    fun getAll(): List<PackageItem>

    /**
     * packageName may be null, and the single-row result is nullable.
     */
    suspend fun getByPackageAndCategory(packageName: String?, category: Int): PackageItem?
}
