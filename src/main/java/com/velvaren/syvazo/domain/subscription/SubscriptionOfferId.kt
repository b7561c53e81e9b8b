package com.velvaren.syvazo.domain.subscription

/** The id of a subscription offer. */
data class SubscriptionOfferId(val id: String)
