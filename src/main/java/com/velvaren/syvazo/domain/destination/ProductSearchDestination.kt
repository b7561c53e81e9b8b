package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.SearchURI
import com.velvaren.syvazo.domain.product.category.ProductCategoryId

/** Opens the product search screen, with its searchURI, title, productCategoryId. */
data class ProductSearchDestination(
    override val searchURI: SearchURI,
    val title: String? = null,
    val productCategoryId: ProductCategoryId? = null,
) : SearchDestination
