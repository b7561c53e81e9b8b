/*
 * Shows a bottom sheet of favourite shopping lists: a header, list tabs, and a body that is a
 * loading view, an error view, an empty view or a paged product list. The public composable gets
 * the view model from Koin, collects its state and its one-shot events, and passes everything to a
 * private overload that holds no state. Every user gesture goes back to the view model as a
 * FavouriteListsProductsAction. Events go out through the caller's callbacks. The private content
 * composable picks the body from the nested state.state value.
 */
package com.velvaren.syvazo.purchase.browser.favourites.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.purchase.browser.favourites.composable.EmptyShoppingListSheet
import com.velvaren.syvazo.purchase.browser.favourites.composable.FavouriteListsSheetError
import com.velvaren.syvazo.purchase.browser.favourites.composable.FavouriteListsSheetLoading
import com.velvaren.syvazo.purchase.browser.favourites.composable.FavouriteProductsContent
import com.velvaren.syvazo.purchase.browser.favourites.composable.tabs.FavouriteListsTabs
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsContentUiState
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsSheetUiState
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsProductsAction
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsProductsEvent
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsResource
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsSheetViewModel
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.product.ProductItemUiState
import com.velvaren.syvazo.ui.compose.sheet.MorphingBottomSheetSurface
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.KoinExperimentalAPI

/**
 * Stateful entry point. Callers pass sheetOffset; the other parameters have defaults, so
 * navigation, snackbar and close handling do nothing unless the caller supplies them.
 */
@OptIn(KoinExperimentalAPI::class)
@Composable
internal fun FavouriteListsSheetScreen(
    modifier: Modifier = Modifier,
    model: FavouriteListsSheetViewModel = koinViewModel(),
    sheetOffset: Float,
    onOpenProductDetails: (FavouriteListsProductsEvent.OpenProductDetails) -> Unit = {},
    onSnackbar: (FavouriteListsProductsEvent.ShowSnackbarMessage) -> Unit = {},
    onClose: () -> Unit = {},
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The interop connection lets the sheet's Compose scrolling take part in nested scrolling with
    // a View-based parent. It is chained after the caller's modifier at the call below.
    val nestedScrollModifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
    // The list state is created here, not inside the list, so it survives recompositions of the
    // private overload. One state object serves whichever products are shown.
    val listState = rememberLazyListState()
    // Collection follows the lifecycle, so state updates are not collected while the owner is
    // below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    // With the Unit key this effect starts once when the composable enters composition.
    // repeatOnLifecycle cancels the collector whenever the lifecycle drops below STARTED and
    // restarts it when STARTED is reached again.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The when has one branch per event type, so each event reaches exactly one of the two
            // callbacks.
            model.eventFlow.collect { event ->
                when (event) {
                    is FavouriteListsProductsEvent.OpenProductDetails -> onOpenProductDetails(event)
                    is FavouriteListsProductsEvent.ShowSnackbarMessage -> onSnackbar(event)
                }
            }
        }
    }

    // This call resolves to the private overload because it passes state and listState instead of
    // a view model. Each lambda wraps its argument in the matching action type.
    FavouriteListsSheetScreen(
        modifier = modifier.then(nestedScrollModifier),
        state = state,
        sheetOffset = sheetOffset,
        listState = listState,
        onProductClick = { model.onAction(FavouriteListsProductsAction.ItemClick(it)) },
        onAddToCart = { model.onAction(FavouriteListsProductsAction.AddToCartClick(it)) },
        onRemoveFromCart = {
            model.onAction(FavouriteListsProductsAction.RemoveFromCartClick(it))
        },
        onTabSelect = { model.onAction(FavouriteListsProductsAction.TabChange(it)) },
        onClose = onClose,
        onRetry = { model.onAction(FavouriteListsProductsAction.RetryClick) },
        onLoadMore = { model.onAction(FavouriteListsProductsAction.LoadMoreItems) },
    )
}

/**
 * Holds no state, so Preview can drive it with any FavouriteListsSheetUiState and no view model.
 */
@Composable
private fun FavouriteListsSheetScreen(
    modifier: Modifier = Modifier,
    state: FavouriteListsSheetUiState,
    sheetOffset: Float,
    listState: LazyListState,
    onProductClick: (ProductItemUiState) -> Unit = {},
    onAddToCart: (CartItemId) -> Unit = {},
    onRemoveFromCart: (CartItemId) -> Unit = {},
    onTabSelect: (ShoppingListId) -> Unit = {},
    onClose: () -> Unit = {},
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    // The sheetOffset value is handed straight to the surface, which decides how the sheet morphs
    // with it.
    MorphingBottomSheetSurface(modifier = modifier, offset = sheetOffset) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // When productsCount is null the subtitle is null; otherwise it is formatted from the
            // count.
            HeaderNavigation(
                title = FavouriteListsResource.Texts.headerTitle(),
                subtitle = state.productsCount?.let { FavouriteListsResource.Texts.headerSubtitle(it) },
                onCloseClick = onClose,
            )
            // weight(1f) gives the content all the column height left after the spacer and the
            // header.
            FavouriteListsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = state,
                listState = listState,
                onProductClick = onProductClick,
                onAddToCart = onAddToCart,
                onRemoveFromCart = onRemoveFromCart,
                onTabSelect = onTabSelect,
                onRetry = onRetry,
                onLoadMore = onLoadMore,
            )
        }
    }
}

@Composable
private fun FavouriteListsContent(
    modifier: Modifier = Modifier,
    state: FavouriteListsSheetUiState,
    listState: LazyListState,
    onProductClick: (ProductItemUiState) -> Unit = {},
    onAddToCart: (CartItemId) -> Unit = {},
    onRemoveFromCart: (CartItemId) -> Unit = {},
    onTabSelect: (ShoppingListId) -> Unit = {},
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    Box(
        modifier = modifier,
    ) {
        // Every branch below gets at least 620dp of height, even a short empty or error view.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 620.dp),
        ) {
            // The lambda's receiver (this) is passed to the tabs composable as its data. A tab
            // click sends the chosen ShoppingListId out through onTabSelect.
            state.IfTabsLoaded { FavouriteListsTabs(this, onTabClick = onTabSelect) }

            // Binding the value to currentState lets the Content branch smart-cast and read
            // isBottomLoaderVisible. The product list itself comes from state.products, not from
            // currentState.
            when (val currentState = state.state) {
                FavouriteListsContentUiState.EmptyState -> {
                    EmptyShoppingListSheet(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                    )
                }
                FavouriteListsContentUiState.Loading -> {
                    FavouriteListsSheetLoading(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
                // Retry sends RetryClick through onRetry; what reloads is up to the view model.
                FavouriteListsContentUiState.Error -> {
                    FavouriteListsSheetError(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        onRetryClick = onRetry,
                    )
                }
                is FavouriteListsContentUiState.Content -> {
                    // isLoading shows the bottom loader while more items are fetched. onLoadMore
                    // is handed to the list, which decides when to call it. Add and remove both
                    // pass a CartItemId to their callbacks.
                    FavouriteProductsContent(
                        products = state.products,
                        state = listState,
                        isLoading = currentState.isBottomLoaderVisible,
                        onProductClick = onProductClick,
                        onCartItemClick = onAddToCart,
                        onCartItemRemove = onRemoveFromCart,
                        onLoadMore = onLoadMore,
                    )
                }
            }
        }
    }
}

/**
 * Renders the sheet fully open with a fresh list state. All callbacks keep their no-op defaults.
 */
@Composable
private fun Preview(state: FavouriteListsSheetUiState) {
    FavouriteListsSheetScreen(
        state = state,
        sheetOffset = 0f,
        listState = rememberLazyListState(),
    )
}
