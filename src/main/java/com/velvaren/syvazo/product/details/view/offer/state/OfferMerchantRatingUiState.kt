package com.velvaren.syvazo.product.details.view.offer.state

import androidx.compose.runtime.Immutable

/** A merchant's rating in an offer row: the value, the count of ratings and the spoken description. */
@Immutable
data class OfferMerchantRatingUiState(
    val ratingText: String,
    val countText: String,
    val description: String,
)
