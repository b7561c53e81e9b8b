/*
 * Room entity for the cart, built from a LocalStoreCart by unwrapping its total price and session
 * id into plain columns.
 */
package com.velvaren.syvazo.storage.store.cart

import androidx.room.Entity

import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart

import java.math.BigDecimal

@Entity
class DBStoreCart(
    val cartId: Int = 1,
    val totalPriceAmount: BigDecimal?,
    val totalPriceCurrencyCode: String?,
    val sessionId: String?
) {
    /**
     * cartId keeps its default, so every cart built here has id 1, and a null total or session id
     * becomes null columns.
     */
    constructor(storeCart: LocalStoreCart) : this(
        totalPriceAmount = storeCart.totalAmountToPay?.amount,
        totalPriceCurrencyCode = storeCart.totalAmountToPay?.currencyCode,
        sessionId = storeCart.sessionId?.value
    )

    companion object
}
