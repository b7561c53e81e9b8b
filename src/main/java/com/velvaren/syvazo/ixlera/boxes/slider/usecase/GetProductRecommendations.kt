package com.velvaren.syvazo.ixlera.boxes.slider.usecase

import com.ixlera.sdk.content.model.recommendation.RecommendationResponse
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ixlera.boxes.common.BoxRecommendations
import com.velvaren.syvazo.ixlera.boxes.common.IxleraErrorHandler
import com.velvaren.syvazo.ixlera.boxes.slider.model.ProductRecommendations
import io.reactivex.Single

/**
 * Asks Ixlera for the products that the campaign named by a slider's slug recommends, for the
 * product page's product when there is one.
 */
class GetProductRecommendations {

    private val recommendations = BoxRecommendations(::toProductRecommendations, IxleraErrorHandler())

    fun get(slug: String?, productId: ProductId?): Single<ProductRecommendations> =
        recommendations.fetchRecommendations(slug, productId)

    private fun toProductRecommendations(response: RecommendationResponse) = ProductRecommendations(
        products = response.recommendations.orEmpty().mapNotNull { it.itemId }.map(::ProductId),
        campaignId = response.campaignId,
        campaignHash = response.campaignHash,
        correlationId = response.correlationId,
    )
}
