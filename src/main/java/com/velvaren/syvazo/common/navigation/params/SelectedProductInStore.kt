/*
 * Ties a product to one particular store and the price it has in that store.
 */
package com.velvaren.syvazo.common.navigation.params

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.store.Store

data class SelectedProductInStore(
    val productId: ProductId,
    val store: Store,
    val price: ProductPrice,
)
