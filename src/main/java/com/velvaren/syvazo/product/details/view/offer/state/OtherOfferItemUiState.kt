/*
 * Immutable state for one entry of the other-offers list, combining preformatted price and
 * delivery strings, an optional ribbon and installment text, a delivery promise, merchant state
 * and action state.
 */
package com.velvaren.syvazo.product.details.view.offer.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
internal data class OtherOfferItemUiState(
    val contentDescription: String,
    val price: String,
    val deliveryPrice: String,
    val priceRibbon: RibbonUiState?,
    val installmentInfo: MarkupTextUiState?,
    val deliveryPromise: MarkupTextUiState,
    val hasDeliveryDetails: Boolean,
    val merchant: OfferMerchantUiState,
    val action: OfferActionUiState
)
