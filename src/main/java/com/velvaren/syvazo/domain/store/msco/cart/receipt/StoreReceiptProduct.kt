package com.velvaren.syvazo.domain.store.msco.cart.receipt

import com.velvaren.syvazo.domain.Money

/** One line of a store-mode receipt: name, quantity and total price. */
data class StoreReceiptProduct(
    val name: String,
    val totalPrice: Money,
    val quantity: Int,
)
