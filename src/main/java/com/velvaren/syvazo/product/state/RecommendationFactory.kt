/*
 * Builds recommendation UI for two places: a standalone block on the product screen and a
 * variant-list entry. Both share the same title, subtitle and tile mapping. Only the
 * product-screen block is gated by RecommendationPredicate.default. The variant entry is built for
 * whatever recommendation the caller passes in.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.product.apprecommendation.SyvaZoRecommendationTileResources
import com.velvaren.syvazo.product.apprecommendation.SyvaZoRecommendationUiState
import com.velvaren.syvazo.product.apprecommendation.SyvaZoRecommendationViewEntity
import com.velvaren.syvazo.product.state.predicate.RecommendationPredicate
import com.velvaren.syvazo.product.variants.viewentity.RecommendationVariantViewEntity
import org.koin.core.annotation.Factory

/**
 * Responsible for everything related to [SyvaZoRecommendation]:
 * - creation of the proper ViewEntity, requiring the product recommendation to exist
 * - apply predicate to decide whether we should display the recommendation based on product
 */
@Factory
internal class RecommendationFactory {

    /**
     * The predicate is fixed to the default rather than injected, so every instance applies the
     * same rule.
     */
    private val predicate = RecommendationPredicate.default

    /**
     * If the predicate accepts a product whose recommendation is null, this throws
     * IllegalArgumentException instead of returning null.
     */
    private fun Product.requireRecommendation(): SyvaZoRecommendation = requireNotNull(syvaZoRecommendation)

    /**
     * No predicate is applied here; the click passes back the same recommendation that built the
     * entity.
     */
    fun createVariantViewEntity(
        recommendation: SyvaZoRecommendation,
        onClick: (SyvaZoRecommendation) -> Unit,
    ) = RecommendationVariantViewEntity(
        recommendationUiState = createRecommendationUiState(recommendation),
        onClick = { onClick(recommendation) },
    )

    fun createRecommendationViewEntity(
        product: Product,
        onClick: (SyvaZoRecommendation) -> Unit,
    ): SyvaZoRecommendationViewEntity? {
        // Products rejected by the predicate get no recommendation block.
        if (!predicate.matches(product)) return null

        val recommendation = product.requireRecommendation()

        return SyvaZoRecommendationViewEntity(
            recommendationUiState = createRecommendationUiState(recommendation),
            onClick = { onClick(recommendation) },
        )
    }

    /**
     * The tile resource is chosen only by the recommendation type.
     */
    private fun createRecommendationUiState(recommendation: SyvaZoRecommendation) =
        SyvaZoRecommendationUiState(
            title = recommendation.title,
            subtitle = recommendation.subtitle,
            tileResource = SyvaZoRecommendationTileResources.tileResourceFor(recommendation.type),
        )
}
