/*
 * Supplies preview parameters for the unavailable-product card as two ProductUnavailableUiState
 * values built from fixed data. buildState assembles a state from the private helper values, with
 * bookmarked left null, one ribbon and an average rating; altState differs only by sponsored =
 * true.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import java.math.BigDecimal

class ProductVerticalUnavailablePreview : PreviewParameterProvider<ProductUnavailableUiState> {

    /**
     * Built once at construction and returned by values on every read, so the preview tool gets
     * the same two instances in the same order.
     */
    private val states: Sequence<ProductUnavailableUiState> = sequenceOf(defaultState(), altState())

    override val values: Sequence<ProductUnavailableUiState> get() = states

    private fun productId() = ProductId("example-sku")

    private fun productTitle() = "Apple MacBook Air M1/16GB/256/Mac OS Gold MGND3ZE/A/R1"

    private fun longName() = "Apple długa nazwa jest  kyropkowana"

    private fun rating(): ProductRatingUiState = ProductAverageRatingUiState(BigDecimal("4.9"), true, 43)

    private fun ribbon() = RibbonUiState(ColorEntity(ColorName.CONTENT_INFO), "Megacena".toLabel(), Color.ribbonText())

    fun buildState() = ProductUnavailableUiState(
        productId = productId(),
        sponsored = false,
        bookmarked = null,
        thumbnailUrl = "https://...",
        ribbons = listOf(ribbon()),
        title = productTitle(),
        longName = longName(),
        rating = rating(),
    )

    fun defaultState() = buildState()

    fun altState() = buildState().copy(sponsored = true)
}
