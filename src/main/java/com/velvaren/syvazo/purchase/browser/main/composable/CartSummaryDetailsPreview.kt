/*
 * Provides one sample state for the details preview. It is built from the item preview's samples,
 * a fixed total label and a points banner whose text contains bracketed markup tags.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class CartSummaryDetailsPreview : PreviewParameterProvider<CartSummaryDetailsUiState> {

    /**
     * Reusing the item provider makes the details preview show the same rows as the single-item
     * preview.
     */
    private val itemPreview = CartSummaryItemPreview()

    override val values = sequenceOf(
        createDetailsState()
    )

    private fun createDetailsState(): CartSummaryDetailsUiState {
        return CartSummaryDetailsUiState(
            systemPointsBanner = createBannerState(),
            items = itemPreview.values.toList(),
            nonDiscountedTotalCartValue = createTotalLabel()
        )
    }

    private fun createTotalLabel(): Label {
        return "199,99 zł".toLabel()
    }

    /**
     * The bracketed tags are left in the string for MarkupTextUiState.from to handle. The click
     * handler does nothing because previews have no navigation.
     */
    private fun createBannerState(): MarkupInfoBannerUiState {
        return MarkupInfoBannerUiState(
            text = MarkupTextUiState.from("Za ten zakup otrzymasz [b]1 023 pkt[b]."),
            onClick = {}
        )
    }
}
