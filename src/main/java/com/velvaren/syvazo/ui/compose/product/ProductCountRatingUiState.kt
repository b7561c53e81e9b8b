/*
 * Count variant: shows no text before the stars and passes the rating unchanged as the fill. The
 * count appears after the stars, so a count of 456 reads "(456)".
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import java.math.BigDecimal

@Immutable
data class ProductCountRatingUiState(
    val value: BigDecimal,
    val count: Int,
) : ProductRatingUiState(
    rating = value.toFloat(),
) {
    override val fraction: Float
        get() = rating

    override val ratingLabel: Label?
        get() = null

    override val countLabel: Label
        get() = count.run { "(%s)".format(count) }.toLabel()
}
