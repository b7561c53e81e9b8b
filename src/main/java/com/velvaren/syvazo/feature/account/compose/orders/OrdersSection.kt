/*
 * Renders the orders section by branching on its UI state. Loading shows a generic skeleton.
 * Loaded hands the state, the header callback and the per-order actions to the full list. Error
 * shows only the header and its link. A private preview wraps the section in the app theme with
 * no-op callbacks.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.account.compose.SectionSkeleton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun OrdersSection(
    modifier: Modifier = Modifier,
    state: OrdersSectionUiState,
    onHeaderMoreClick: () -> Unit,
    actions: OrderStatusActions,
) {
    when (state) {
        is OrdersSectionUiState.Loading -> {
            // Only the modifier is passed, so neither the header click nor the actions are wired
            // while loading.
            SectionSkeleton(modifier)
        }

        is OrdersSectionUiState.Loaded -> {
            OrdersSectionLoaded(
                modifier = modifier,
                state = state,
                onHeaderMoreClick = onHeaderMoreClick,
                actions = actions
            )
        }

        is OrdersSectionUiState.Error -> {
            // Receives no actions because no orders are shown; only the header link stays
            // clickable.
            OrdersSectionError(
                modifier = modifier,
                onHeaderMoreClick = onHeaderMoreClick
            )
        }
    }
}

/**
 * Uses default actions and an empty header click, so the preview renders without real handlers.
 */
@Composable
@Suppress("unused", "UnusedPrivateMember")
private fun Preview(state: OrdersSectionUiState) {
    VelvarenTheme {
        OrdersSection(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onHeaderMoreClick = {},
            actions = OrderStatusActions.default
        )
    }
}
