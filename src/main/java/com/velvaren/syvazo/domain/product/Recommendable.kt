package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProducts

/** A product that may come with recommendations of other products. */
interface Recommendable {
    val id: ProductId
    val recommendations: RecommendedProducts?
}
