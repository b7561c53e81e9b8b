package com.velvaren.syvazo.domain.store.msco.cart.local

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.store.msco.SessionId

/** The store-mode cart kept on the device: its products, the total last reported and the session, both absent before the first sync. */
data class LocalStoreCart(
    val totalAmountToPay: Money?,
    val products: List<LocalStoreCartItem>,
    val sessionId: SessionId?,
) {
    /** How many products the cart holds, as the bottom bar's badge counts them. */
    val itemCount: Int get() = products.size
}
