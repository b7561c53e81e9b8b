package com.velvaren.syvazo.product.variants.viewentity

import com.velvaren.syvazo.product.apprecommendation.SyvaZoRecommendationUiState

/** The companion app recommendation shown among a product's variants: its tile state and click. */
data class RecommendationVariantViewEntity(
    val recommendationUiState: SyvaZoRecommendationUiState,
    val onClick: () -> Unit,
) : CommonVariantViewEntity
