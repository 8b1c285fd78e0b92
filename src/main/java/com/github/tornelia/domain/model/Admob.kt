package com.github.tornelia.domain.model

/**
 * Ad units from the remote config document; the no-arg form (all null) shows no ads.
 */
data class Admob(
    @get:JvmName("getNative_allowed_screen") val nativeAllowedScreen: String? = null,
    @get:JvmName("getNative_detail_screen") val nativeDetailScreen: String? = null,
    @get:JvmName("getNative_focus_screen") val nativeFocusScreen: String? = null,
    @get:JvmName("getEnable_focus") val enableFocus: String? = null,
)
