package com.velvaren.syvazo.product.apprecommendation

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The product page's companion app recommendation row: its tile state and click. */
data class SyvaZoRecommendationViewEntity(
    val recommendationUiState: SyvaZoRecommendationUiState,
    val onClick: () -> Unit,
) : RecyclableViewEntity
