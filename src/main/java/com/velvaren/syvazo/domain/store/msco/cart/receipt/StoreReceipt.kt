package com.velvaren.syvazo.domain.store.msco.cart.receipt

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreOrderPaymentSettings

/** The receipt of a paid store-mode order: its lines, discount and total, the cart and how it was paid. */
data class StoreReceipt(
    val products: List<StoreReceiptProduct>,
    val discount: Money?,
    val totalPrice: Money,
    val storeCart: StoreCart,
    val paymentSettings: StoreOrderPaymentSettings,
)
