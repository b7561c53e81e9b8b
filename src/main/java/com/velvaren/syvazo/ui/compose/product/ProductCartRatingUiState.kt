/*
 * Cart variant: shows the rating as text before the stars and the count in parentheses after them.
 * It passes the rating unchanged as the star fill.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import java.math.BigDecimal

@Immutable
data class ProductCartRatingUiState(
    val value: BigDecimal,
    val count: Int,
) : ProductRatingUiState(
    rating = value.toFloat(),
) {
    override val fraction: Float
        get() = rating

    override val ratingLabel: Label?
        get() = rating.run { "%s".format(rating) }.toLabel()

    override val countLabel: Label
        get() = count.run { "(%s)".format(count) }.toLabel()
}
