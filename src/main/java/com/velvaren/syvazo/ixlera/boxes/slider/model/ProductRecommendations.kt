package com.velvaren.syvazo.ixlera.boxes.slider.model

import com.velvaren.syvazo.domain.product.ProductId

/**
 * The products Ixlera recommends for a slider, in its order, with the campaign and correlation ids
 * that the slider's analytics report back (absent when the products came from a document).
 */
data class ProductRecommendations(
    val products: List<ProductId>,
    val campaignId: String? = null,
    val campaignHash: String? = null,
    val correlationId: String? = null,
)
