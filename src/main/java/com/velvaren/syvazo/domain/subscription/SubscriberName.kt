package com.velvaren.syvazo.domain.subscription

/** The name a loyalty programme member registers with. */
data class SubscriberName(
    val firstName: String,
    val lastName: String,
)
