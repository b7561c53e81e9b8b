/*
 * Immutable merchant block of an offer, holding a markup name, a clickable flag and an optional
 * seller type, logo, badge ribbon and rating.
 */
package com.velvaren.syvazo.product.details.view.offer.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
internal
data class OfferMerchantUiState(
    val sellerType: MarkupTextUiState?,
    val name: MarkupTextUiState,
    val clickable: Boolean,
    val logo: ImageUrls?,
    val badge: RibbonUiState?,
    val rating: OfferMerchantRatingUiState?
) {
    /**
     * True when at least one of rating or badge is set; a merchant with badge = null but a rating
     * still returns true.
     */
    fun hasRatingOrBadge(): Boolean =
        rating != null
                || badge != null
}
