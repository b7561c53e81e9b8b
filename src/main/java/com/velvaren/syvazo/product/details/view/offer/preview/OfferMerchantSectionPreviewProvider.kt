package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantUiState
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues

/**
 * Covers the full merchant, then one without a logo, one without badge and rating, and the Velvaren
 * merchant.
 */
internal class OfferMerchantSectionPreviewProvider : PreviewParameterProvider<OfferMerchantUiState> {
    override val values: Sequence<OfferMerchantUiState> = sequenceOf(
        OfferPreviewValues.defaultMerchant,
        OfferPreviewValues.merchantWithoutLogo,
        OfferPreviewValues.merchantWithoutBadgeAndRating,
        OfferPreviewValues.merchantOwnStore,
    )
}
