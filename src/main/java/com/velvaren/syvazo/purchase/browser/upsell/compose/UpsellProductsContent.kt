/*
 * Lays out the upsell product screen from one UpsellProductsUiState: an optional threshold
 * progress bar and tab row, a search bar, then a body chosen by the state's load status. It holds
 * no state itself; every user action is passed up through the callback parameters, so the caller
 * owns query, tab and cart changes and must supply the updated state.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsState
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.search.SearchBar
import com.velvaren.syvazo.ui.compose.tab.TabGroupStretched
import com.velvaren.syvazo.ui.compose.threshold.ThresholdProgressBar
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun UpsellProductsContent(
    modifier: Modifier = Modifier,
    state: UpsellProductsUiState,
    onQueryChange: (String) -> Unit,
    onTabClick: (index: Int) -> Unit,
    onItemClick: (ProductVerticalUiState) -> Unit,
    onSponsoredClick: (SponsoredAdInfo) -> Unit,
    onAddToCardClick: (CartItemId) -> Unit,
    onRemoveFromCartClick: (CartItemId) -> Unit,
    onShowAllClick: (String) -> Unit,
    onRetryClick: () -> Unit
) {
    // The top edge gets no padding, so the first child sits flush with the top; background comes
    // before padding, so it also fills the padded area.
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(start = contentPadding, end = contentPadding, bottom = contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Threshold and tabs render only when non-null, so the search bar moves up when either is
        // absent.
        state.threshold?.let { ThresholdProgressBar(
            modifier = Modifier.padding(bottom = 16.dp),
            state = it
        ) }
        state.tabs?.let { TabGroupStretched(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            state = it,
            onClick = onTabClick
        ) }
        // The field can report a null value; orEmpty turns it into an empty string, so
        // onQueryChange always receives a non-null query.
        SearchBar(
            modifier = Modifier.fillMaxWidth(),
            label = state.searchHint,
            state = state.toTextFieldState(),
            onValueChange = { onQueryChange(it.orEmpty()) },
        )
        // Each branch takes weight(1f), so the body fills the Column's remaining height below the
        // search bar.
        when (state.state) {
            UpsellProductsState.LOADING -> UpsellProductsLoading(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))

            // Only the success body gets the whole state plus the item, sponsored, cart and
            // show-all callbacks.
            UpsellProductsState.SUCCESS -> UpsellProductsSuccess(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = state,
                onItemClick = onItemClick,
                onSponsoredClick = onSponsoredClick,
                onAddToCardClick = onAddToCardClick,
                onRemoveFromCartClick = onRemoveFromCartClick,
                onShowAllClick = onShowAllClick
            )

            UpsellProductsState.ERROR -> UpsellProductsError(modifier = Modifier
                .fillMaxWidth()
                .weight(1f), onRetryClick =  onRetryClick )
        }
    }
}
