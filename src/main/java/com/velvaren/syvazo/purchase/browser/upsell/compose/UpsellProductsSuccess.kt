/*
 * Chooses what the upsell area shows once products have been fetched. If the state holds any
 * products, the loaded view receives every item and cart callback. Otherwise a not-found view
 * receives only the current query.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState

@Composable
fun UpsellProductsSuccess(
    modifier: Modifier = Modifier,
    state: UpsellProductsUiState,
    onItemClick: (ProductVerticalUiState) -> Unit,
    onSponsoredClick: (SponsoredAdInfo) -> Unit,
    onAddToCardClick: (CartItemId) -> Unit,
    onRemoveFromCartClick: (CartItemId) -> Unit,
    onShowAllClick: (String) -> Unit
) {
    // Only the emptiness of products decides the branch; no other field of the state is consulted
    // here.
    if (state.products.isNotEmpty()) {
        UpsellProductsLoaded(
            modifier = modifier.fillMaxWidth(),
            state = state,
            onItemClick = onItemClick,
            onSponsoredClick = onSponsoredClick,
            onAddToCardClick = onAddToCardClick,
            onRemoveFromCartClick = onRemoveFromCartClick,
            onShowAllClick = onShowAllClick
        )
    } else {
        // A null query becomes an empty string, so the not-found view always gets text. Both
        // branches add fillMaxWidth to the caller's modifier.
        UpsellProductsNotFound(
            modifier = modifier.fillMaxWidth(),
            query = state.query.orEmpty()
        )
    }
}
