package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.state.OtherOfferItemUiState
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues

/**
 * Five row variants, one preview each: a plain offer, a second offer, one with an action, one for
 * Velvaren and one for a merchant.
 */
internal class OfferRowPreviewProvider : PreviewParameterProvider<OtherOfferItemUiState> {
    override val values: Sequence<OtherOfferItemUiState> = sequenceOf(
        OfferPreviewValues.otherOfferDefault,
        OfferPreviewValues.otherOfferSecond,
        OfferPreviewValues.otherOfferWithAction,
        OfferPreviewValues.otherOfferWithOwnStore,
        OfferPreviewValues.otherOfferWithMerchant,
    )
}
