package com.velvaren.syvazo.product.details.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velvaren.syvazo.product.details.view.offer.state.OtherOfferItemUiState

/**
 * How many of [offers] the other offers list shows: all of them when [expanded], else the first
 * [visibleCount] (never more than there are).
 */
@Composable
internal fun rememberProgressiveReveal(
    offers: List<OtherOfferItemUiState>,
    visibleCount: Int,
    expanded: Boolean,
): Int = remember(offers, visibleCount, expanded) {
    if (expanded) offers.size else minOf(visibleCount, offers.size)
}
