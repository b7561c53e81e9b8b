package com.velvaren.syvazo.domain.order.store

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.ProductCreators

/** A product bought in a store: name, how many, its creators and what it cost in total. */
data class StoreOrderProduct(
    val productName: String,
    val quantity: Int,
    val creators: ProductCreators,
    val totalAmount: Money,
)
