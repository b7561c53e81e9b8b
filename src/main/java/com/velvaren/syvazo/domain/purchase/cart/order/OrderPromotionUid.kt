package com.velvaren.syvazo.domain.purchase.cart.order

import java.io.Serializable

/** The id that ties a cart item to its order promotion banner. */
@JvmInline
value class OrderPromotionUid(val value: String) : Serializable
