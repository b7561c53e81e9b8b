/*
 * Groups instant purchase recommended products with the recommendation type they belong to.
 */
package com.velvaren.syvazo.instantpurchase.model

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType

class InstantPurchaseRecommendations(
    private val type: RecommendedProductsType,
    val recommendedProducts: List<InstantPurchaseRecommendedProduct>
)
