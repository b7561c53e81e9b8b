/*
 * Holds what the horizontal instant purchase screen renders and is marked @Immutable for Compose.
 * EMPTY is a placeholder with an empty image and title, no items and no banner.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

@Immutable
data class HorizontalInstantPurchaseState(
    val productImageUrl: ImageUrl,
    val recommendationsTitle: Label?,
    val recommendationItems: List<Any>?,
    val availableFundsBanner: MarkupInfoBannerUiState?,
    val isLoading: Boolean = false,
) {
    companion object {
        /**
         * EMPTY uses Label.empty() for the title, whereas the factory gives null when there are no
         * products.
         */
        val EMPTY = HorizontalInstantPurchaseState(
            productImageUrl = ImageUrl.empty(),
            recommendationsTitle = Label.empty(),
            recommendationItems = null,
            availableFundsBanner = null,
            isLoading = false,
        )
    }
}
