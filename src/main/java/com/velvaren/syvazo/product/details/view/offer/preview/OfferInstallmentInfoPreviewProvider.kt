/*
 * Gives a preview a single text state, the installment info, so exactly one variant is rendered.
 */
package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class OfferInstallmentInfoPreviewProvider : PreviewParameterProvider<MarkupTextUiState> {
    override val values: Sequence<MarkupTextUiState> = sequenceOf(
        OfferPreviewValues.installmentInfo,
    )
}
