package com.velvaren.syvazo.product.apprecommendation

import androidx.annotation.DrawableRes

/** What the companion app recommendation tile shows: its title, subtitle and tile art. */
data class SyvaZoRecommendationUiState(
    val title: String,
    val subtitle: String,
    @DrawableRes val tileResource: Int,
)
