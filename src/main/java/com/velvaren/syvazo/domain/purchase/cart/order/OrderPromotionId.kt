package com.velvaren.syvazo.domain.purchase.cart.order

import java.io.Serializable

/** A cart order promotion's id. */
@JvmInline
value class OrderPromotionId(val value: String) : Serializable
