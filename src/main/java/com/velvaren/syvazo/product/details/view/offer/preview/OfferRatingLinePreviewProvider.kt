/*
 * Supplies three merchant states, the default one, one without a badge and one without a rating,
 * so a preview renders once for each in this order.
 */
package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantUiState
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues

internal class OfferRatingLinePreviewProvider : PreviewParameterProvider<OfferMerchantUiState?> {
    override val values: Sequence<OfferMerchantUiState?> = sequenceOf(
        OfferPreviewValues.defaultMerchant,
        OfferPreviewValues.merchantWithoutBadge,
        OfferPreviewValues.merchantWithoutRating,
    )
}
