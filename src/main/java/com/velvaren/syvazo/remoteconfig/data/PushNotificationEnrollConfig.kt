package com.velvaren.syvazo.remoteconfig.data

/** Remote texts of the push notification enrolment screen; a missing one falls back to resources. */
data class PushNotificationEnrollConfig(
    val title: String? = null,
    val description: String? = null,
)
