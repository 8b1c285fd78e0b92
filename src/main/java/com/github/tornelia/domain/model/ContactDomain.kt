/*
 * contactId and category are read-only aliases of timeStamp and type, not extra fields.
 */
package com.github.tornelia.domain.model

/**
 * One allowed contact of a focus category (a contact_table row).
 */
data class ContactDomain(val uuid: Long, val timeStamp: Long, val type: Int) {
    val contactId get() = timeStamp
    val category get() = type
}
