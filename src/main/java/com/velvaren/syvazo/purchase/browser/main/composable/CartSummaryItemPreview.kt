/*
 * Supplies sample cart summary rows for Compose previews: a plain product-value row and a discount
 * total row whose children are a promo row and a premium-styled row. Amounts and labels are markup
 * text, with negative or premium styling applied through the markup helpers. Within this class,
 * the promo and premium builders only feed the total's children.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class CartSummaryItemPreview : PreviewParameterProvider<CartSummaryItemUiState> {
    /**
     * Returns the same sequence built when the provider was created, so every read yields
     * identical rows.
     */
    override val values get() = states

    /**
     * The preview tool renders one preview per element, here the value row first and then the
     * nested total.
     */
    private val states: Sequence<CartSummaryItemUiState> = sequenceOf(
        createValuePreview(),
        createTotalPreview()
    )

    fun createPromoPreview(): CartSummaryItemUiState {
        return CartSummaryItemUiState(
            title = MarkupTextUiState.fromText("Promocja"),
            value = MarkupTextUiState.fromText(MarkupExample.contentNegative("-5,10 zł")),
            children = null,
        )
    }
    fun createPremiumPreview(): CartSummaryItemUiState {
        return CartSummaryItemUiState(
            title = MarkupTextUiState.fromText(MarkupExample.contentPremiumAdaptive("Zniżka Premium")),
            value = MarkupTextUiState.fromText(MarkupExample.contentPremiumAdaptive("-5,10 zł")),
            children = null,
        )
    }
    /**
     * The only sample with children, so it is the one that exercises nested row rendering.
     */
    fun createTotalPreview(): CartSummaryItemUiState {
        return CartSummaryItemUiState(
            title = MarkupTextUiState.fromText("Zniżka łacznie"),
            value = MarkupTextUiState.fromText(MarkupExample.contentNegative("-20,50 zł")),
            children = listOf(
                createPromoPreview(),
                createPremiumPreview(),
            ),
        )
    }
    fun createValuePreview(): CartSummaryItemUiState {
        return CartSummaryItemUiState(
            title = MarkupTextUiState.fromText("Wartość produktów"),
            value = MarkupTextUiState.fromText("1 024,56 zł"),
            children = null,
        )
    }
}
