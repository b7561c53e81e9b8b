/*
 * Holds an average rating for display on a single star whose fill is the rating divided by five.
 * The text after the star is the rating at one decimal, followed by the review count in
 * parentheses when showCount is set.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import java.math.BigDecimal
import java.math.RoundingMode

@Immutable
data class ProductAverageRatingUiState(
    val value: BigDecimal,
    val showCount: Boolean,
    val count: Int,
) : ProductRatingUiState(
    rating = value.toFloat(),
) {
    // Share of the five-point scale, shown on a single star
    override val fraction: Float
        get() = rating / 5

    override val ratingLabel: Label?
        get() = null

    override val countLabel: Label
        get() = if (showCount) {
            formatRatingWithCount().toLabel()
        } else {
            formatRating().toLabel()
        }

    /**
     * Rounds HALF_UP to one decimal, so 4.75 gives "4.8" and 4.25 gives "4.3". With a count of 1,
     * formatRatingWithCount gives "4.8 (1)".
     */
    fun formatRating() = value.setScale(1, RoundingMode.HALF_UP).toString()

    fun formatRatingWithCount() = "%s (%s)".format(formatRating(), count)
}
