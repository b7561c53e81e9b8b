/*
 * Lays out order cards in a horizontal lazy row where every card gets the height of the tallest
 * one. It does this in two passes inside a SubcomposeLayout: each order's card is first composed
 * and measured alone at the card width to collect heights, then the real LazyRow is composed with
 * every item fixed to that maximum height. The optional show-all card reuses the same height, with
 * a lower bound from MultipleOrdersDefaults. The preview feeds sample orders through the same
 * view.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.velvaren.syvazo.ui.compose.card.CardShowAll
import com.velvaren.syvazo.ui.compose.card.CardShowAllUiState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.heightIn

/**
 * Horizontal lazy row of orders, all of the same height and 90% of the available width wide,
 * with an optional "show all" card at the end.
 */
@Composable
fun MultipleOrdersView(
    modifier: Modifier = Modifier,
    orders: List<OrderStatusUiState>,
    showShowAll: Boolean,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    actions: OrderStatusActions,
) = BoxWithConstraints {
    // This value both shrinks the width before cards are sized and sets the gap between row items.
    val space = MultipleOrdersDefaults.spacing
    // Kept by remember and computed again whenever maxWidth changes. For
    // example, 400.dp with a 16.dp spacing gives 368.dp here and about 331.2.dp per card.
    val width = remember(maxWidth, space) { maxWidth - space * 2 }
    val singleOrderCardWidth = remember(width) { width * 0.9f }
    //↑ Every card is measured in advance, so that all cards in the row
    //↑ get the height of the tallest one.
    SubcomposeLayout { constraints ->
        val heights = orders.map { order ->
            val placeable = subcompose(order) {
                // The slot key is the order state itself, so it must not clash with the "lazy-row"
                // key used for the real row.
                OrderStatus(modifier = Modifier.width(singleOrderCardWidth), state = order, actions = actions)
            }.first().measure(constraints)
            placeable.height
        }
        // With no orders this is 0, so there are no order items and only the show-all card's
        // minimum height takes effect.
        val maxOrderCardHeightInPx = heights.maxOrNull() ?: 0
        val lazyRow = subcompose("lazy-row") {
            LazyRow(
                modifier = modifier,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(space, Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                // Shorter cards sit at the top of their fixed-height box and leave empty space
                // below.
                items(orders) { item ->
                    Box(
                        modifier = Modifier.height(maxOrderCardHeightInPx.toDp()),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        OrderStatus(modifier = Modifier.width(singleOrderCardWidth), state = item, actions = actions)
                    }
                }

                if (showShowAll) {
                    item {
                        // Because heightIn comes first, the fixed height is clamped up to the
                        // minimum; a tallest card of 0 px, for example, still yields a card of
                        // MultipleOrdersDefaults.height.
                        CardShowAll(
                            modifier = Modifier
                                .heightIn(min = MultipleOrdersDefaults.height)
                                .height(maxOrderCardHeightInPx.toDp()),
                            state = CardShowAllUiState(
                                text = OrdersSectionResources.Texts.showAll(),
                                showIcon = true,
                            ),
                            onClick = actions.onShowAllClick,
                        )
                    }
                }
            }
        }.first().measure(constraints)
        // Only the row is placed, so the cards composed for measuring take part in measurement and
        // are never shown.
        layout(
            width = lazyRow.width,
            height = lazyRow.height
        ) {
            lazyRow.place(0, 0)
        }
    }
}

@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun Preview() {
    // The sample values are passed with the default actions, so clicks in the preview go to
    // OrderStatusActions.default.
    val preview = OrderStatusPreview()
    MaterialTheme {
        MultipleOrdersView(
            modifier = Modifier.fillMaxWidth(),
            orders = preview.values.toList(),
            showShowAll = true,
            actions = OrderStatusActions.default,
        )
    }
}
