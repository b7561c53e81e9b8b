/*
 * Renders favourite products in a two-column grid of cards and asks for more products as the user
 * scrolls. One LazyListState is handed to both the scroll watcher and the grid, so paging follows
 * the grid's real scroll position. The isLoading flag drives both the paging watcher and the
 * loader slot built by loadingFooter. Card taps go to onProductClick. The cart button of an
 * available product removes or adds the item depending on its isInCart flag.
 */
package com.velvaren.syvazo.purchase.browser.favourites.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.grid.LazyColumnGrid
import com.velvaren.syvazo.ui.compose.product.ProductItemUiState
import com.velvaren.syvazo.ui.compose.product.ProductUnavailableUiState
import com.velvaren.syvazo.ui.compose.product.ProductVertical
import com.velvaren.syvazo.ui.compose.product.ProductVerticalBehavior
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUnavailable

@Composable
fun FavouriteProductsContent(
    products: List<ProductItemUiState>,
    state: LazyListState = rememberLazyListState(),
    isLoading: Boolean,
    onProductClick: (ProductItemUiState) -> Unit = { },
    onCartItemClick: (CartItemId) -> Unit = { },
    onCartItemRemove: (CartItemId) -> Unit = { },
    onLoadMore: () -> Unit = { },
) {
    // Receives the same state object as the grid below. If the two held separate states, the
    // watcher would not see the grid's scrolling.
    LoadMoreOnScroll(
        listState = state,
        threshold = 4,
        isLoading = isLoading,
        onLoadMore = { onLoadMore() }
    )

    val footer = loadingFooter(isLoading)

    LazyColumnGrid(
        items = products,
        columns = 2,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
        horizontalSpacing = 16.dp,
        verticalSpacing = 16.dp,
        state = state,
        header = footer
    ) { product ->
        when (product) {
            is ProductVerticalUiState -> {
                ProductVertical(
                    state = product,
                    behavior = ProductVerticalBehavior.FILL_HEIGHT,
                    onClick = {
                        onProductClick(product)
                    },
                    onAddToCart = {
                        if (product.isInCart) {
                            // The item is already in the cart, so the button removes it instead of
                            // adding it again.
                            onCartItemRemove(product.cartItemId)
                        } else {
                            onCartItemClick(product.cartItemId)
                        }
                    }
                )
            }
            is ProductUnavailableUiState -> {
                // Unavailable products get no cart action and no sponsored-ad handler. Only the
                // card tap is forwarded.
                ProductVerticalUnavailable(
                    state = product,
                    behavior = ProductVerticalBehavior.FILL_HEIGHT,
                    onSponsoredAdClick = null,
                    onClick = {
                        onProductClick(product)
                    }
                )
            }
        }
    }
}

// Grid footer showing a loader while more products are being loaded.
fun loadingFooter(isLoading: Boolean): (@Composable () -> Unit)? {
    // A loader is built only while loading. Otherwise null is returned and no loader composable is
    // supplied to the grid.
    if (isLoading) {
        return {
            ContentLoadingContainer(
                isVisible = true,
                preloadedScreen = true
            )
        }
    }
    return null
}
