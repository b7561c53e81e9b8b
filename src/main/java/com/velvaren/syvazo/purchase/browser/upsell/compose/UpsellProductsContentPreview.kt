package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState

/**
 * Renders UpsellProductsContent once per state from UpsellProductUiStateParameter, with every
 * callback doing nothing.
 */
private class UpsellProductsContentPreview : ComposeContentPreview() {

    /**
     * Set by the preview parameter provider; lateinit throws if render reads it before that.
     */
    @PreviewParameter(UpsellProductUiStateParameter::class)
    lateinit var state: UpsellProductsUiState

    @Composable
    override fun render() {
        UpsellProductsContent(
            modifier = Modifier,
            state = state,
            onQueryChange = ::ignoreQueryChange,
            onTabClick = ::ignoreTabClick,
            onItemClick = ::ignoreItemClick,
            onSponsoredClick = ::ignoreSponsoredClick,
            onAddToCardClick = ::ignoreAddToCartClick,
            onRemoveFromCartClick = ::ignoreRemoveFromCartClick,
            onShowAllClick = ::ignoreShowAllClick,
            onRetryClick = ::ignoreRetryClick
        )
    }

    /**
     * No-op handlers whose signatures match each callback type, so they pass as function
     * references.
     */
    private fun ignoreQueryChange(query: String) = Unit
    private fun ignoreTabClick(index: Int) = Unit
    private fun ignoreItemClick(it: ProductVerticalUiState) = Unit
    private fun ignoreSponsoredClick(it: SponsoredAdInfo) = Unit
    private fun ignoreAddToCartClick(it: CartItemId) = Unit
    private fun ignoreRemoveFromCartClick(it: CartItemId) = Unit
    private fun ignoreShowAllClick(it: String) = Unit
    private fun ignoreRetryClick() = Unit
}
