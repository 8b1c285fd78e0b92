package com.github.tornelia.domain.model

/**
 * One allowed app of a focus category (an app_table row).
 */
data class AppInfoDomain(val id: Long, val packageName: String, val category: Int)
