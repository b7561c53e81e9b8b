package com.velvaren.syvazo.domain.purchase.cart

import java.io.Serializable

/** Identifier of the user's cart on the backend. */
data class CartId(val value: String) : Serializable
