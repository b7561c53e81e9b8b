package com.velvaren.syvazo.domain.navigation

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle

/** A variant of a product picked on the product page, and whether the store reservation flow goes on. */
data class SelectedProductVariant(
    val productId: ProductId,
    val title: ProductTitle,
    val isStoreReservationFlow: Boolean,
)
