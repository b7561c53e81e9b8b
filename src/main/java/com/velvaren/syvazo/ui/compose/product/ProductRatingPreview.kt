/*
 * Supplies one sample of each rating variant to the ProductRating preview, in average, count and
 * cart order.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.math.BigDecimal

class ProductRatingPreview : PreviewParameterProvider<ProductRatingUiState> {

    override val values = sequenceOf(
        createAverageSample(),
        createCountSample(),
        createCartSample(),
    )

    /**
     * Renders "4.8 (1)" beside one star filled to 0.95.
     */
    fun createAverageSample(): ProductRatingUiState = ProductAverageRatingUiState(
        value = BigDecimal("4.75"),
        showCount = true,
        count = 1,
    )

    /**
     * Renders five stars followed by "(456)", with no leading text.
     */
    fun createCountSample(): ProductRatingUiState = ProductCountRatingUiState(
        value = BigDecimal("4.25"),
        count = 456,
    )

    /**
     * Renders "4.2" before the stars and "(789)" after them.
     */
    fun createCartSample(): ProductRatingUiState = ProductCartRatingUiState(
        value = BigDecimal("4.2"),
        count = 789,
    )
}
