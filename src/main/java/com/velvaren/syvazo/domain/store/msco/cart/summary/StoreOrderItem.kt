package com.velvaren.syvazo.domain.store.msco.cart.summary

import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.store.msco.ProductGoldId

/** One product of a store-mode order summary: what it is, how many and their total price. */
data class StoreOrderItem(
    val productId: ProductGoldId,
    val title: ProductTitle,
    val itemCount: Int,
    val totalItemPrice: ProductPrice,
    val creators: ProductCreators,
)
