/*
 * Holds a list of recommended products together with a type value that is private, so no code
 * outside the class can read it.
 */
package com.velvaren.syvazo.instantpurchase.model

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType

internal class InstantPurchaseProductRecommendations(
    private val type: RecommendedProductsType,
    val recommendedProducts: List<RecommendedProduct>,
)
