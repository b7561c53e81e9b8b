/*
 * Hosts the upsell product browser inside a morphing bottom sheet. The caller's modifier and
 * offset go to the sheet surface. Inside it, a full-width, horizontally centred column stacks a
 * title bar above the content area. All data arrives in one UpsellProductsUiState and every user
 * action leaves through a callback. The only state kept here is the two remembered nested-scroll
 * connections.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.platform.rememberNestedScrollKeyboardConnection
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.sheet.MorphingBottomSheetSurface

@Composable
fun UpsellProductsScreen(
    modifier: Modifier = Modifier,
    offset: Float = 0f,
    state: UpsellProductsUiState,
    onCloseClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    onTabClick: (Int) -> Unit,
    onItemClick: (ProductVerticalUiState) -> Unit,
    onSponsoredClick: (SponsoredAdInfo) -> Unit,
    onAddToCardClick: (CartItemId) -> Unit,
    onRemoveFromCartClick: (CartItemId) -> Unit,
    onShowAllClick: (String) -> Unit,
    onRetryClick: () -> Unit
) {
    // Remembered so the same connection survives recomposition; it lets scrolling inside the sheet
    // take part in nested scrolling with an enclosing View-based scroll parent.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    val keyboardNestedScrollConnection = rememberNestedScrollKeyboardConnection()
    // Both connections are chained onto the caller's modifier, so the sheet surface itself, not
    // the inner column, joins nested scrolling; offset is handed to the surface unchanged.
    MorphingBottomSheetSurface(
        modifier = modifier
            .nestedScroll(connection = nestedScrollInterop)
            .nestedScroll(connection = keyboardNestedScrollConnection),
        offset = offset
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The state's title is turned into display text with toLabel; closing is only reported
            // through onCloseClick, never handled here.
            UpsellProductsTitle(
                title = state.title.toLabel(),
                onCloseClick = onCloseClick
            )
            // weight(1f) gives the content whatever height the column has left after the title, so
            // it needs a bounded height from above, such as the fixed height the previews set.
            UpsellProductsContent(
                modifier = Modifier.weight(1f),
                state = state,
                onQueryChange = onQueryChange,
                onTabClick = onTabClick,
                onItemClick = onItemClick,
                onSponsoredClick = onSponsoredClick,
                onAddToCardClick = onAddToCardClick,
                onRemoveFromCartClick = onRemoveFromCartClick,
                onShowAllClick = onShowAllClick,
                onRetryClick = onRetryClick
            )
        }
    }
}
