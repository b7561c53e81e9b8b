/*
 * Forwards slider events to whichever callbacks were last passed to bind. The composable can be
 * handed dispatchCallbacks once, because that object routes each event through the private
 * dispatch methods and only the stored target changes. Events that arrive before bind are dropped.
 */
package com.velvaren.syvazo.ui.compose.brandslider.binder

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.compose.brandslider.actions.BrandSliderBoxCallbacks

internal class BrandSliderEventDispatcher  {

    /**
     * Stays null until bind is called, so every dispatch method is a no-op before that.
     */
    private var callbacks: BrandSliderBoxCallbacks? = null

    /**
     * Built once from method references, so its identity stays the same across bind calls.
     */
    val dispatchCallbacks = BrandSliderBoxCallbacks(
        onItemClick = this::dispatchProductSelected,
        onBrandPageClick = this::dispatchHeaderClick,
        onSponsoredLabelClick = this::dispatchFooterClick,
        onProductVisible = this::dispatchVisibleIndexChanged,
        onDisplayed = this::dispatchSliderStarted,
    )

    private fun dispatchProductSelected(productId: ProductId) {
        callbacks?.onItemClick?.invoke(productId)
    }

    private fun dispatchHeaderClick() {
        callbacks?.onBrandPageClick?.invoke()
    }

    private fun dispatchFooterClick() {
        callbacks?.onSponsoredLabelClick?.invoke()
    }

    private fun dispatchVisibleIndexChanged(index: Int) {
        callbacks?.onProductVisible?.invoke(index)
    }

    private fun dispatchSliderStarted() {
        callbacks?.onDisplayed?.invoke()
    }

    /**
     * Replaces any earlier target; later events go only to the newest callbacks.
     */
    fun bind(callbacks: BrandSliderBoxCallbacks) {
        this.callbacks = callbacks
    }

}
