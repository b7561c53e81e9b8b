package com.velvaren.syvazo.domain.store.msco.cart

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem

/** The store-mode cart as the backend processed it: its total, items and session. */
data class StoreCart(
    val totalPrice: Money,
    val items: List<StoreCartItem>,
    val sessionId: SessionId,
) {
    /** How many products the cart holds: the sum of its lines' counts. */
    val itemCount: Int get() = items.sumOf { it.itemCount }

    /** The cart as the device keeps it; what the store processed counts as scanned. */
    fun toLocalCart(): LocalStoreCart = LocalStoreCart(
        totalAmountToPay = totalPrice,
        products = items.map {
            LocalStoreCartItem(
                productGoldId = it.id,
                imageUrl = it.imageUrl,
                title = it.title,
                subtitle = it.subtitle,
                category = it.mainCategory.name,
                totalItemPrice = it.totalItemPrice,
                amount = it.itemCount,
                creators = it.creators.text,
                isScanned = true,
            )
        },
        sessionId = sessionId,
    )
}
