package com.velvaren.syvazo.domain.product.reservation

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.store.StoreId

/**
 * A reservation of a product in a store: who reserves (name, phone), the store, the product and
 * the price shown, and whether a reservation the user already has of it may be ignored.
 */
data class ProductReservationParams(
    val name: String,
    val phone: String,
    val storeId: StoreId,
    val productId: ProductId,
    val price: ProductPrice,
    val ignoreDuplicateReservation: Boolean,
)
