package com.velvaren.syvazo.domain.subscriptionfree.promotion

import java.io.Serializable

/** A promotion's id. */
@JvmInline
value class PromotionId(val value: Int) : Serializable
