package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState

/**
 * Previews a result with products. A fixed height is needed because the content is weighted inside
 * a Column.
 */
@Preview(
    name = "UpsellProductsScreen",
    showBackground = true
)
@Composable
internal fun UpsellProductsScreenPreviewLoaded() {
    UpsellProductsScreen(
        modifier = Modifier.height(500.dp),
        offset = 0f,
        state = JohnnyCashChangeSearchUi,
        onCloseClick = ::previewCloseClick,
        onQueryChange = ::previewQueryChange,
        onTabClick = ::previewTabClick,
        onItemClick = ::previewItemClick,
        onSponsoredClick = ::previewSponsoredClick,
        onAddToCardClick = ::previewAddToCartClick,
        onRemoveFromCartClick = ::previewRemoveFromCartClick,
        onShowAllClick = ::previewShowAllClick,
        onRetryClick = ::previewRetryClick
    )
}

/**
 * Previews the empty result, which renders the not-found branch with the state's query.
 */
@Preview(
    name = "UpsellProductsScreenEmpty",
    showBackground = true
)
@Composable
internal fun UpsellProductsScreenPreviewNotFound() {
    UpsellProductsScreen(
        modifier = Modifier.height(500.dp),
        offset = 0f,
        state = EmptyChangeSearchUi,
        onCloseClick = ::previewCloseClick,
        onQueryChange = ::previewQueryChange,
        onTabClick = ::previewTabClick,
        onItemClick = ::previewItemClick,
        onSponsoredClick = ::previewSponsoredClick,
        onAddToCardClick = ::previewAddToCartClick,
        onRemoveFromCartClick = ::previewRemoveFromCartClick,
        onShowAllClick = ::previewShowAllClick,
        onRetryClick = ::previewRetryClick
    )
}

/**
 * No-op handlers matching the screen's callback types. The suppress keeps the unused parameters,
 * which the function references need to fit the lambda signatures.
 */
@Suppress("UNUSED_PARAMETER")
private fun previewCloseClick() {
}

@Suppress("UNUSED_PARAMETER")
private fun previewQueryChange(query: String) {
}

@Suppress("UNUSED_PARAMETER")
private fun previewTabClick(index: Int) {
}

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

@Suppress("UNUSED_PARAMETER")
private fun previewRetryClick() {
}
