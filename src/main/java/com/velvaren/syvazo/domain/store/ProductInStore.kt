package com.velvaren.syvazo.domain.store

/** A store and a product's availability in it. */
data class ProductInStore(
    val store: Store,
    val state: ProductInStoreState,
)
