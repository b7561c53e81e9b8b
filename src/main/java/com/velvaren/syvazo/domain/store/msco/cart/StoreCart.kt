package com.velvaren.syvazo.domain.store.msco.cart

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.store.msco.SessionId

/** The store-mode cart as the backend processed it: its total, items and session. */
data class StoreCart(
    val totalPrice: Money,
    val items: List<StoreCartItem>,
    val sessionId: SessionId,
) {
    /** How many products the cart holds: the sum of its lines' counts. */
    val itemCount: Int get() = items.sumOf { it.itemCount }
}
