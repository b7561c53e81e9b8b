package com.velvaren.syvazo.domain.subscription

import java.io.Serializable

/** A subscription variant's id. */
@JvmInline
value class SubscriptionVariantId(val value: String) : Serializable
