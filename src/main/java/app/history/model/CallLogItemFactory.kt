package app.history.model

/** A new history row under the argument names its Kotlin callers use: type 0 call, 1 notification, unread. */
fun CallLogItem(
    categoryId: Int, isNotification: Boolean, phoneNumber: String, contactId: Long, packageName: String, date: Long
) = CallLogItem(0L, categoryId, if (isNotification) 1 else 0, phoneNumber, contactId, packageName, date, 0)
