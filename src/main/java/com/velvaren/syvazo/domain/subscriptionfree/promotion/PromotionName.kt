package com.velvaren.syvazo.domain.subscriptionfree.promotion

import java.io.Serializable

/** A promotion's name. */
@JvmInline
value class PromotionName(val value: String) : Serializable
