/*
 * Feeds the sticky section preview six button states, each made by copying one base state with the
 * premium price. Some variants change only isLoading or isVisibleOnPage, and the others swap in a
 * different price, so each preview differs from its source in one or two fields. The order of the
 * values sequence is the order the preview renders them.
 */
package com.velvaren.syvazo.product.view.sticky

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.product.view.viewentity.ProductStickyButtonUiState
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

/**
 * Covers a long premium price with ribbon and retail line, an VELVAREN_COM price without ribbon, and
 * a ribbon price with no retail line.
 */
class StickyViewPreview : PreviewParameterProvider<ProductStickyButtonUiState> {
    /**
     * The longest current price here, which exercises the width cap on the price slot, with a
     * ribbon and one retail description line.
     */
    private val premiumPrice =
        ProductPriceUiState(
            currentPrice = "99 999,99 zł".toLabel(),
            currentPriceType = PriceType.PREMIUM,
            ribbon =
                RibbonUiState(
                    backgroundColor = ColorEntity(ColorName.CONTENT_PREMIUM),
                    text = "Premium".toLabel(),
                    textColor = Color.BLACK,
                ),
            retailPricesDescription =
                listOf(
                    "[s]8859,90 zł[s] najniższa cena z 30 dni".toLabel(),
                ),
            decreaseDecimalPriceFont = true,
        )

    /**
     * Passes no ribbon, so this preview shows the price with no ribbon.
     */
    private val velvarenComPrice =
        ProductPriceUiState(
            currentPrice = "49,99 zł".toLabel(),
            currentPriceType = PriceType.VELVAREN_COM,
            retailPricesDescription =
                listOf(
                    "[s]59,99 zł[s] najniższa cena z 30 dni".toLabel(),
                ),
            decreaseDecimalPriceFont = true,
        )

    /**
     * Uses the same ribbon as the premium price but passes no retail description list.
     */
    private val plainPrice =
        ProductPriceUiState(
            currentPrice = "29,99 zł".toLabel(),
            currentPriceType = PriceType.PREMIUM,
            ribbon =
                RibbonUiState(
                    backgroundColor = ColorEntity(ColorName.CONTENT_PREMIUM),
                    text = "Premium".toLabel(),
                    textColor = Color.BLACK,
                ),
            decreaseDecimalPriceFont = true,
        )

    /**
     * isLoading is left to the constructor's default, and the derived states set it explicitly
     * where it matters.
     */
    private val baseButtonState =
        ProductStickyButtonUiState(
            labelState = "Dodaj do koszyka",
            priceState = premiumPrice,
            isVisibleOnPage = true,
        )

    /**
     * Keeps the price visible while turning on the button's processing state.
     */
    private val enabledButtonState = baseButtonState.copy(isLoading = true)
    /**
     * Hiding the price here exercises the exit transition while the button stays in place.
     */
    private val disabledButtonState = baseButtonState.copy(isVisibleOnPage = false)
    /**
     * Copied from the hidden state, so it is both hidden and loading.
     */
    private val loadingButtonState = disabledButtonState.copy(isLoading = true)
    /**
     * Built on baseButtonState, so these keep isVisibleOnPage true while swapping the price.
     */
    private val velvarenComPriceButtonState = baseButtonState.copy(priceState = velvarenComPrice)
    private val plainPriceButtonState = baseButtonState.copy(priceState = plainPrice)

    /**
     * Six entries, each rendered as a separate preview.
     */
    override val values: Sequence<ProductStickyButtonUiState> =
        sequenceOf(
            baseButtonState,
            enabledButtonState,
            disabledButtonState,
            loadingButtonState,
            velvarenComPriceButtonState,
            plainPriceButtonState,
        )
}
