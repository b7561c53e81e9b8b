/*
 * Pairs font weights for ProductRating's leading rating text (start) and trailing count text
 * (end). Each preset applies one weight to both.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.FontWeight

@Immutable
data class ProductRatingWeights(
    val start: FontWeight = FontWeight.Normal,
    val end: FontWeight = FontWeight.Bold,
) {
    companion object {
        /**
         * The default is the MEDIUM preset, not the constructor defaults of Normal start and Bold
         * end.
         */
        val default get() = MEDIUM

        val REGULAR = ProductRatingWeights(
            start = FontWeight.Normal,
            end = FontWeight.Normal,
        )

        val MEDIUM = ProductRatingWeights(
            start = FontWeight.Medium,
            end = FontWeight.Medium,
        )

        val BOLD = ProductRatingWeights(
            start = FontWeight.Bold,
            end = FontWeight.Bold,
        )
    }
}
