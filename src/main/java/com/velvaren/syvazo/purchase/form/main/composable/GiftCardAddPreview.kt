/*
 * Gives the GiftCardAdd preview one sample state. values wraps createSampleState in a one-element
 * sequence, so the preview renders once.
 */
package com.velvaren.syvazo.purchase.form.main.composable

import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAddUiState
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class GiftCardAddPreview : PreviewParameterProvider<PurchaseGiftCardAddUiState> {
    /**
     * The getter builds a new sequence each time it is read.
     */
    override val values: Sequence<PurchaseGiftCardAddUiState>
        get() = sequenceOf(createSampleState())

    fun createSampleState() =
        PurchaseGiftCardAddUiState(
            text = "Dodaj kolejną kartę"
        )
}
