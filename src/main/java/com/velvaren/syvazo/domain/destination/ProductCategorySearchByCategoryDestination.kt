package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.ProductCategory

/** Opens the product category search by category screen, with its productCategory, addToCartSource, query, appliedFilters. */
data class ProductCategorySearchByCategoryDestination(
    val productCategory: ProductCategory,
    val addToCartSource: AddToCartSource? = null,
    val query: String? = null,
    val appliedFilters: Map<String, List<String>>,
) : Destination
