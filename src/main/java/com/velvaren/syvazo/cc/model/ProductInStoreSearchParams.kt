package com.velvaren.syvazo.cc.model

import com.velvaren.syvazo.domain.product.ProductId

/** A store search typed on the click and collect map, for the product the map shows. */
data class ProductInStoreSearchParams(val productId: ProductId, val query: String)
