package com.velvaren.syvazo.storecartstate.model

import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem

/**
 * The store-mode cart operations that the repository and the state changer run on the device's
 * cart and on the store's reply.
 */
internal val emptyLocalStoreCart = LocalStoreCart(totalAmountToPay = null, products = emptyList(), sessionId = null)

internal fun LocalStoreCart.hasItems(): Boolean = products.isNotEmpty()

/** Adds the item; a product already in the cart gets the item's amount on top of its own. */
internal fun LocalStoreCart.withItem(item: LocalStoreCartItem): LocalStoreCart {
    if (products.none { it.productGoldId == item.productGoldId }) return copy(products = products + item)
    return copy(products = products.map {
        if (it.productGoldId == item.productGoldId) {
            it.copy(amount = it.amount + item.amount, isScanned = it.isScanned || item.isScanned)
        } else {
            it
        }
    })
}

internal fun LocalStoreCart.withoutItem(item: LocalStoreCartItem): LocalStoreCart =
    copy(products = products.filterNot { it.productGoldId == item.productGoldId })

/** The store's total and session on the device's cart. */
internal fun LocalStoreCart.updatedWith(storeCart: StoreCart): LocalStoreCart =
    copy(totalAmountToPay = storeCart.totalPrice, sessionId = storeCart.sessionId)

/**
 * The store's reply with its items in the order of the cart as sent (items that the store added
 * follow); the store's items, counts and prices win.
 */
internal fun StoreCart.mergedWith(sent: LocalStoreCart): StoreCart {
    val order = sent.products.map { it.productGoldId }
    return copy(items = items.sortedBy { item -> order.indexOf(item.id).let { if (it < 0) Int.MAX_VALUE else it } })
}
