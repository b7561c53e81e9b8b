/*
 * Pairs a flag for promotion coverage of the first item with a banner state that may be null.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.promobanner.PromotionBannerUiState

@Immutable
data class CartPromotionUiState(
    val isFirstItemPromotionCovered: Boolean,
    val banner: PromotionBannerUiState?,
)
