package com.velvaren.syvazo.purchase.browser.favourites.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsContentUiState
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsSheetUiState
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsTabsUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalPreview
import kotlin.sequences.constrainOnce

/**
 * Preview states for the sheet. Every state shares the same three tabs, so only the content part
 * differs.
 */
class FavouriteListsSheetPreview : PreviewParameterProvider<FavouriteListsSheetUiState> {

    private val productPreview = ProductVerticalPreview()

    private val shoppingLists: List<UserShoppingList> = listOf(
        UserShoppingList(ShoppingListId("1"), ShoppingListName("Lista 1"), 30),
        UserShoppingList(ShoppingListId("2"), ShoppingListName("Lista 2"), 30),
        UserShoppingList(ShoppingListId("3"), ShoppingListName("Lista 3"), 30),
    )

    /**
     * sequenceOf is eager, so all four states are built when the provider is constructed, in this
     * order.
     */
    override val values: Sequence<FavouriteListsSheetUiState> = sequenceOf(
        contentState(),
        loadingState(),
        fallbackErrorState(),
        errorState()
    )

    private fun contentState(): FavouriteListsSheetUiState = FavouriteListsSheetUiState(
        contentState = FavouriteListsContentUiState.Content(
            hasNextPage = false
        ),
        skeletonProductsData = 30,
        tabsState = FavouriteListsTabsUiState(
            shoppingLists = shoppingLists,
        ),
        products = productPreview.values.constrainOnce()
    )

    /**
     * Loading and error states leave products at the constructor's default.
     */
    private fun loadingState(): FavouriteListsSheetUiState = FavouriteListsSheetUiState(
        contentState = FavouriteListsContentUiState.Loading,
        skeletonProductsData = 30,
        tabsState = FavouriteListsTabsUiState(
            shoppingLists = shoppingLists,
        )
    )

    private fun fallbackErrorState(): FavouriteListsSheetUiState = FavouriteListsSheetUiState(
        contentState = FavouriteListsContentUiState.Error,
        skeletonProductsData = 30,
        tabsState = FavouriteListsTabsUiState(
            shoppingLists = shoppingLists,
        )
    )

    private fun errorState(): FavouriteListsSheetUiState = FavouriteListsSheetUiState(
        contentState = FavouriteListsContentUiState.Error,
        skeletonProductsData = 30,
        tabsState = FavouriteListsTabsUiState(
            shoppingLists = shoppingLists,
        )
    )

}
