package com.velvaren.syvazo.domain.shoppinglist

import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.product.ProductId

/** A product handed to the shopping-list screens: its id and the details its analytics events report. */
data class ProductPayload(
    val productId: ProductId,
    val basicProductDetails: BasicProductDetails,
)
