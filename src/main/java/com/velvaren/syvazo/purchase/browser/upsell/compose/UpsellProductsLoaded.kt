/*
 * Shows loaded upsell products as a vertically scrolling two-column grid, followed by an optional
 * "see all" card. All data comes from the UpsellProductsUiState, and every tap is passed to a
 * caller callback. The add-to-cart tap becomes either an add or a remove, depending on each
 * product's isInCart flag. Ribbon visibility and the odd-count filler are computed with remember,
 * so they are recalculated only when the product list or its size changes.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.extension.hasOddSize
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsUiState
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsResources
import com.velvaren.syvazo.ui.compose.card.CardShowAll
import com.velvaren.syvazo.ui.compose.card.CardShowAllUiState
import com.velvaren.syvazo.ui.compose.product.ProductVertical
import com.velvaren.syvazo.ui.compose.product.ProductVerticalBehavior
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UpsellProductsLoaded(
    modifier: Modifier = Modifier,
    state: UpsellProductsUiState,
    onItemClick: (ProductVerticalUiState) -> Unit,
    onSponsoredClick: (SponsoredAdInfo) -> Unit,
    onAddToCardClick: (CartItemId) -> Unit,
    onRemoveFromCartClick: (CartItemId) -> Unit,
    onShowAllClick: (String) -> Unit
) {
    // One arrangement serves both axes, so the gaps between columns and between rows are both
    // 16dp.
    val spacing = Arrangement.spacedBy(16.dp)

    // This single flag goes to every card. If any product has ribbons, all cards reserve ribbon
    // space, which keeps cards in the same row aligned.
    val hasRibbons = remember(state.products) {
        state.products.any { product -> product.ribbons.isNotEmpty() }
    }

    // The grid and the show-all card scroll together as one column.
    Column(
        modifier = modifier.verticalScroll(state = rememberScrollState())
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = spacing,
            verticalArrangement = spacing,
            maxItemsInEachRow = 2
        ) {
            // Weight 0.5f gives each item half of the row. fillMaxRowHeight, together with
            // FILL_HEIGHT, stretches both cards to the height of the taller one. These modifiers
            // belong to the FlowRow scope, so the value must be built inside it.
            val itemModifier = Modifier.weight(0.5f).fillMaxRowHeight()

            // Keying by cartItemId keeps each card's composition state tied to its product when
            // the list is reordered or changes.
            state.products.forEach { product ->
                key(product.cartItemId) {
                    ProductVertical(
                        modifier = itemModifier,
                        state = product,
                        behavior = ProductVerticalBehavior.FILL_HEIGHT,
                        ribbonsVisible = hasRibbons,
                        onClick = { onItemClick(product) },
                        onSponsoredClick = onSponsoredClick,
                        onAddToCart = {
                            when (product.isInCart) {
                                // The same button toggles cart membership: a product not yet in
                                // the cart is added by id, and one already in the cart is removed.
                                false -> onAddToCardClick(product.cartItemId)
                                true -> onRemoveFromCartClick(product.cartItemId)
                            }
                        }
                    )
                }
            }

            // Fills the empty half of the last row when the item count is odd.
            val hasOddSize = remember(state.products.size) { state.products.hasOddSize }
            // With 5 products the rows hold 2, 2 and 1 items. The spacer takes the second 0.5
            // weight in the last row, so the lone card stays at half width instead of taking the
            // whole row.
            if (hasOddSize) {
                Spacer(modifier = itemModifier)
            }
        }

        // The card appears only when a URL exists, and that URL is passed back on click. Its icon
        // is driven separately by hasUpsellDestinationUrl.
        state.upsellDestinationUrl?.let { url ->
            CardShowAll(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                state = CardShowAllUiState(
                    text = UpsellProductsResources.Texts.seeAll(),
                    showIcon = state.hasUpsellDestinationUrl,
                    enabled = true
                ),
                onClick = { onShowAllClick(url) }
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    state: UpsellProductsUiState

) = VelvarenTheme {
    Surface(color = VelvarenTheme.colors.surface) {
        // The preview renders inside the theme's surface with no-op callbacks, so only the layout
        // is exercised.
        UpsellProductsLoaded(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onItemClick = {},
            onSponsoredClick = {},
            onAddToCardClick = {},
            onRemoveFromCartClick = {},
            onShowAllClick = {}
        )
    }
}
