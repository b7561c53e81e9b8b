package com.velvaren.syvazo.domain.order.online

import java.io.Serializable

/** A token that opens an order's details without signing in. */
@JvmInline
value class OnlineOrderToken(val value: String) : Serializable
