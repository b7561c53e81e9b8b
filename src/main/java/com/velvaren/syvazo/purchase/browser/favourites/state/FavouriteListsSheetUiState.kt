/*
 * Bundles the favourites sheet state: the content state, an optional product count, optional tabs
 * and the product items.
 */
package com.velvaren.syvazo.purchase.browser.favourites.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.extension.isZero
import com.velvaren.syvazo.ui.compose.product.ProductItemUiState

@Immutable
data class FavouriteListsSheetUiState(
    val state: FavouriteListsContentUiState,
    val productsCount: Int? = null,
    val tabs: FavouriteListsTabsUiState? = null,
    val products: List<ProductItemUiState> = emptyList()
) {
    @Composable
    fun IfTabsLoaded(
        content: @Composable () -> Unit = {},
        block: @Composable FavouriteListsTabsUiState.() -> Unit
    ) {
        // The count is checked first. When it is non-null and not isZero, content() runs even if
        // tabs exist. Tabs render only when the count is null or zero and at least one list is
        // present. For example, count 0 with two lists calls block.
        when {
            productsCount != null && !productsCount.isZero() -> content()
            tabs != null && tabs.shoppingLists.isNotEmpty() -> block(tabs)
            else -> content()
        }
    }
}
