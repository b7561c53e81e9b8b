/*
 * Gives a consumer one fixed set of callbacks while the real handlers behind them can be swapped
 * at any time, so the consumer never has to be rebuilt.
 */
package com.velvaren.syvazo.ui.lists.slider.viewholder

import com.velvaren.syvazo.ui.compose.slider.actions.SliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.slider.common.actions.SliderContentCallbacks

/**
 * [boxCallbacks] are created once; each of them forwards to the callbacks most recently set
 * through [updateCallbacks].
 */
internal class SliderEventDispatcher {
    /**
     * Stays null until the first update; any event fired before then hits the safe calls below and
     * is silently dropped.
     */
    private var callbacks: SliderBoxCallbacks? = null

    val boxCallbacks = SliderBoxCallbacks(
        content = SliderContentCallbacks(
            onLoad = { callbacks?.content?.onLoad?.invoke() },
            onRetryClick = { callbacks?.content?.onRetryClick?.invoke() },
            onItemClick = { productId -> callbacks?.content?.onItemClick?.invoke(productId) },
            onAddToCartClick = { productId -> callbacks?.content?.onAddToCartClick?.invoke(productId) },
            onSponsoredClick = { adInfo -> callbacks?.content?.onSponsoredClick?.invoke(adInfo) },
            onShowAllClick = { callbacks?.content?.onShowAllClick?.invoke() },
            onDisplayed = { callbacks?.content?.onDisplayed?.invoke() },
            onProductVisible = { position -> callbacks?.content?.onProductVisible?.invoke(position) },
        ),
        onMoreClick = { callbacks?.onMoreClick?.invoke() },
    )

    /**
     * Only replaces the reference, so later events go to the new handlers.
     */
    fun updateCallbacks(callbacks: SliderBoxCallbacks) {
        this.callbacks = callbacks
    }
}
