/*
 * Yields the premium ribbon and then null, so a preview renders once with that ribbon and once
 * with no ribbon.
 */
package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

class OfferPriceLinePreviewProvider : PreviewParameterProvider<RibbonUiState?> {
    override val values: Sequence<RibbonUiState?> = sequenceOf(
        OfferPreviewValues.premiumRibbon,
        null,
    )
}
