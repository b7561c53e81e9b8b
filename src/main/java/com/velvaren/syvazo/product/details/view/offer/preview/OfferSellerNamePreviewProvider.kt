/*
 * Supplies defaultMerchant, merchantOwnStore and merchantLongName, which the OfferSellerName
 * preview receives one at a time through its PreviewParameter, rendering three variants.
 */
package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantUiState
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues

internal class OfferSellerNamePreviewProvider : PreviewParameterProvider<OfferMerchantUiState> {
    override val values: Sequence<OfferMerchantUiState> = sequenceOf(
        OfferPreviewValues.defaultMerchant,
        OfferPreviewValues.merchantOwnStore,
        OfferPreviewValues.merchantLongName,
    )
}
