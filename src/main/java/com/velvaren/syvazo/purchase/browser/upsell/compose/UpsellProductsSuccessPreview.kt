package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState

/**
 * Uses the empty state, so only the not-found branch is drawn.
 */
@Preview(
    showBackground = true
)
@Composable
internal fun UpsellProductsSuccessPreviewEmpty() {
    UpsellProductsSuccess(
        modifier = Modifier.fillMaxWidth(),
        state = EmptyChangeSearchUi,
        onItemClick = ::previewItemClick,
        onSponsoredClick = ::previewSponsoredClick,
        onAddToCardClick = ::previewAddToCartClick,
        onRemoveFromCartClick = ::previewRemoveFromCartClick,
        onShowAllClick = ::previewShowAllClick
    )
}

/**
 * Uses the populated state, so the loaded branch is drawn.
 */
@Preview(
    showBackground = true
)
@Composable
internal fun UpsellProductsSuccessPreview() {
    UpsellProductsSuccess(
        modifier = Modifier.fillMaxWidth(),
        state = JohnnyCashChangeSearchUi,
        onItemClick = ::previewItemClick,
        onSponsoredClick = ::previewSponsoredClick,
        onAddToCardClick = ::previewAddToCartClick,
        onRemoveFromCartClick = ::previewRemoveFromCartClick,
        onShowAllClick = ::previewShowAllClick
    )
}

/**
 * These private no-ops share names with those in UpsellProductsScreenPreview.kt. Private top-level
 * functions are visible only within their own file, so the two sets do not clash inside the
 * package.
 */
@Suppress("UNUSED_PARAMETER")
private fun previewItemClick(item: ProductVerticalUiState) {
}

@Suppress("UNUSED_PARAMETER")
private fun previewSponsoredClick(info: SponsoredAdInfo) {
}

@Suppress("UNUSED_PARAMETER")
private fun previewAddToCartClick(cartItemId: CartItemId) {
}

@Suppress("UNUSED_PARAMETER")
private fun previewRemoveFromCartClick(cartItemId: CartItemId) {
}

@Suppress("UNUSED_PARAMETER")
private fun previewShowAllClick(query: String) {
}
