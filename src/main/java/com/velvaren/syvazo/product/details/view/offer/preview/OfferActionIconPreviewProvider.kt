/*
 * Supplies three action states, add to cart, remove from cart and go to product, so a preview
 * using it renders once per action, in this order.
 */
package com.velvaren.syvazo.product.details.view.offer.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.product.details.view.offer.state.OfferActionUiState
import com.velvaren.syvazo.product.details.view.offer.values.OfferPreviewValues

internal class OfferActionIconPreviewProvider : PreviewParameterProvider<OfferActionUiState> {
    override val values: Sequence<OfferActionUiState> = sequenceOf(
        OfferPreviewValues.addToCartAction,
        OfferPreviewValues.removeFromCartAction,
        OfferPreviewValues.goToProductAction,
    )
}
