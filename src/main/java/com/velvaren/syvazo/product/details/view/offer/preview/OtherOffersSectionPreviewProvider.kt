/*
 * Supplies collapsedOffers, expandedOffers and defaultOffersSection as section states, so a
 * preview using it renders the other-offers section once per state, in this order.
 */
package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues
import com.velvaren.syvazo.product.view.viewentity.ProductOtherOffersUiState

internal class OtherOffersSectionPreviewProvider : PreviewParameterProvider<ProductOtherOffersUiState> {
    override val values: Sequence<ProductOtherOffersUiState> = sequenceOf(
        OfferPreviewValues.collapsedOffers,
        OfferPreviewValues.expandedOffers,
        OfferPreviewValues.defaultOffersSection,
    )
}
