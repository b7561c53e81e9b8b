/*
 * Sealed base for the three rating variants, holding the rating as a Float converted from each
 * variant's BigDecimal.
 */
package com.velvaren.syvazo.ui.compose.product

import com.velvaren.syvazo.common.model.Label

sealed class ProductRatingUiState(
    val rating: Float
) {
    abstract val fraction: Float

    abstract val ratingLabel: Label?

    abstract val countLabel: Label
}
