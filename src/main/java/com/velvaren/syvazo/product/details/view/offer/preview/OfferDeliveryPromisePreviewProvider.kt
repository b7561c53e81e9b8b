/*
 * Feeds a preview two text states, the delivery promise and the ships-today text, so it renders
 * once for each, in this order.
 */
package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class OfferDeliveryPromisePreviewProvider : PreviewParameterProvider<MarkupTextUiState> {
    override val values: Sequence<MarkupTextUiState> = sequenceOf(
        OfferPreviewValues.deliveryPromise,
        OfferPreviewValues.shipsTodayText,
    )
}
