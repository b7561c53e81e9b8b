package com.velvaren.syvazo.domain.subscription

/** The name a loyalty programme member registers with, as the form holds it (a field may be empty). */
data class SubscriberName(
    val firstName: String?,
    val lastName: String?,
)
