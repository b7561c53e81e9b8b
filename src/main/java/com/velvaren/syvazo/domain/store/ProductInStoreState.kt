package com.velvaren.syvazo.domain.store

import com.velvaren.syvazo.domain.product.price.ProductPrice

/** A product's availability in one store. */
sealed interface ProductInStoreState {
    /** Whether the product can be reserved for pickup there: in stock and not sold only in the store. */
    val isAvailable: Boolean
        get() = when (this) {
            is ProductInStoreAvailable -> available == CCAvailability.AVAILABLE
            is ProductInStoreLimitedQuantity -> true
            ProductInStoreUnavailable -> false
        }
}

/** Available at [price]; [available] tells whether it can be reserved for click and collect. */
data class ProductInStoreAvailable(
    val price: ProductPrice,
    val available: CCAvailability,
) : ProductInStoreState

/** Only a few items are left, at [price]. */
data class ProductInStoreLimitedQuantity(val price: ProductPrice) : ProductInStoreState

/** Not available in the store. */
data object ProductInStoreUnavailable : ProductInStoreState
