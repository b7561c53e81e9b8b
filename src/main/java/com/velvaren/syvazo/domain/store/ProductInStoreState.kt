package com.velvaren.syvazo.domain.store

import com.velvaren.syvazo.domain.product.price.ProductPrice

/** A product's availability in one store. */
sealed interface ProductInStoreState

/** Available at [price]; [available] tells whether it can be reserved for click and collect. */
data class ProductInStoreAvailable(
    val price: ProductPrice,
    val available: CCAvailability,
) : ProductInStoreState

/** Only a few items are left, at [price]. */
data class ProductInStoreLimitedQuantity(val price: ProductPrice) : ProductInStoreState

/** Not available in the store. */
data object ProductInStoreUnavailable : ProductInStoreState
