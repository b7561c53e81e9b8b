package com.velvaren.syvazo.domain.store.msco.cart.summary

import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItem

/** A store-mode cart sent to the backend to be priced: its items and the payment methods the device can't use. */
data class StoreSyncedCart(
    val items: List<StoreCartItem>,
    val excludedPaymentMethods: List<ExcludedPaymentMethod>,
)
