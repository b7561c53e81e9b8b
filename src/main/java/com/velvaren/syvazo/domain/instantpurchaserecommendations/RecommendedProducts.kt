package com.velvaren.syvazo.domain.instantpurchaserecommendations

import com.velvaren.syvazo.domain.MarkupString

/** A titled list of recommended products, its id and what it is based on. */
data class RecommendedProducts(
    val listId: RecommendedProductsListId,
    val products: List<RecommendedProduct>,
    val type: RecommendedProductsType,
    val title: MarkupString,
)
