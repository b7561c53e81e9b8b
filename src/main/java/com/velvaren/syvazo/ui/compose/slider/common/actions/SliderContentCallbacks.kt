package com.velvaren.syvazo.ui.compose.slider.common.actions

import androidx.compose.runtime.Stable
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

/**
 * Consolidated action bag the hosting Fragment / ViewModel passes down to the
 * slider composable tree.
 */
@Stable
data class SliderContentCallbacks(
    val onLoad: () -> Unit,
    val onRetryClick: () -> Unit,
    val onItemClick: (ProductId) -> Unit,
    val onAddToCartClick: (ProductId) -> Unit,
    /**
     * Sibling of [onItemClick] for sponsored cards. Carries the
     * [SponsoredAdInfo] of the clicked card.
     */
    val onSponsoredClick: (SponsoredAdInfo) -> Unit,
    val onShowAllClick: () -> Unit,
    /**
     * Fires when the slider is displayed.
     */
    val onDisplayed: () -> Unit,
    /**
     * Per-cell visibility. Optional; defaults to no callback.
     */
    val onProductVisible: ((ProductId) -> Unit)? = null,
) {
    companion object {
        /**
         * No-op instance. onProductVisible keeps its null default, so per-cell visibility has no
         * callback at all, while every other action gets an empty lambda.
         */
        val EMPTY: SliderContentCallbacks = SliderContentCallbacks(
            onLoad = {},
            onRetryClick = {},
            onItemClick = {},
            onAddToCartClick = {},
            onSponsoredClick = {},
            onShowAllClick = {},
            onDisplayed = {},
        )
    }
}
