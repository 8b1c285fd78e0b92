/*
 * Lets Kotlin callers build a HistoryDomain with named arguments, passed on in the same order.
 */
package com.github.tornelia.domain.model

/**
 * The alias lets the body call the class constructor rather than this same-named function.
 */
private typealias JavaHistoryDomain = HistoryDomain

/** HistoryDomain's constructor under the argument names its Kotlin callers use. */
fun HistoryDomain(
    uuid: Long, category: Int, type: Int, phoneNumber: String, contactId: Long, packageName: String,
    timeStamp: Long, isRead: Boolean
) = JavaHistoryDomain(uuid, category, type, phoneNumber, contactId, packageName, timeStamp, isRead)
