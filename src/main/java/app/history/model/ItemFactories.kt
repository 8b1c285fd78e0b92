/*
 * Kotlin factory functions named after the history models, each forwarding to a model constructor.
 */
package app.history.model

private typealias JavaPackageItem = PackageItem
private typealias JavaTimedItem = TimedItem

/** The history models' constructors under the argument names their Kotlin callers use. */
fun PackageItem(id: Long, packageName: String, type: Int) = JavaPackageItem(id, packageName, type)

/**
 * Reorders the arguments and supplies the id: CategoryItem(type = 2, category = 5) calls
 * CategoryItem(0L, 5, 2).
 */
fun CategoryItem(type: Int, category: Int) = CategoryItem(0L, category, type)

fun TimedItem(uuid: Long, timeStamp: Long, type: Int) = JavaTimedItem(uuid, timeStamp, type)
