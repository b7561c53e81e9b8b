package com.velvaren.syvazo.domain.store

import com.velvaren.syvazo.domain.product.price.ProductPrice

/** A store and a product's availability in it. */
data class ProductInStore(
    val store: Store,
    val state: ProductInStoreState,
) {
    /** The product's price in the store; null where the store does not have it. */
    val price: ProductPrice?
        get() = when (state) {
            is ProductInStoreAvailable -> state.price
            is ProductInStoreLimitedQuantity -> state.price
            ProductInStoreUnavailable -> null
        }
}
