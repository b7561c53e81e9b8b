/*
 * Renders an order card: a clickable header with the order's status and details, then one button
 * panel per entry in state.panels, all inside a rounded, bordered surface. OrderList owns the
 * outer shape and border and delegates the header to Order. Order in turn hands the status and
 * details sub-states to OrderStatus and OrderDetails. Panel buttons report back through callbacks
 * that take an index, so callers map a click to a position in state.panels.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.modifier.throttledClickable
import com.velvaren.syvazo.ui.compose.panel.FlexPanelWithButtons
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun Order(
    modifier: Modifier = Modifier,
    state: OrderListUiState,
    onClick: () -> Unit,
) {
    // throttledClickable is applied before padding, so the clickable area also covers the padded
    // margin and not just the status and details content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .throttledClickable(onClick = onClick)
            .padding(OrderListDefaults.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(OrderListDefaults.spacingSmall),
    ) {
        OrderStatus(state = state.status)
        OrderDetails(state = state.details)
    }
}

/**
 * The three panel callbacks default to no-ops, so callers can leave out any action they don't
 * handle; onClick is wired to the header only, never to the panels.
 */
@Composable
fun OrderList(
    modifier: Modifier = Modifier,
    state: OrderListUiState,
    onClick: () -> Unit,
    onFirstAction: (Int) -> Unit = {},
    onSecondAction: (Int) -> Unit = {},
    onThirdAction: (Int) -> Unit = {},
) {
    // Clip runs before background so the fill takes the rounded medium shape; the border uses the
    // same shape so its outline follows the clipped edge.
    Column(
        modifier = modifier
            .clip(VelvarenTheme.shapes.medium)
            .background(VelvarenTheme.colors.surface)
            .border(
                width = OrderListDefaults.strokeWidth,
                color = VelvarenTheme.colors.outline,
                shape = VelvarenTheme.shapes.medium,
            ),
    ) {
        Order(
            state = state,
            onClick = onClick,
        )
        // Each panel's callbacks receive the index of that panel.
        state.panels.forEachIndexed { index, panelState ->
            FlexPanelWithButtons(
                Modifier.fillMaxWidth(),
                panelState.panel,
                { onThirdAction(index) },
                panelState.primaryButtonText,
                panelState.primaryButtonState,
                { onFirstAction(index) },
                panelState.secondaryButtonText,
                panelState.secondaryButtonState,
                { onSecondAction(index) },
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(OrderListPreview::class) state: OrderListUiState,
) {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
            // Only onFirstAction is passed here; the second and third panel callbacks fall back to
            // their no-op defaults.
            OrderList(
                modifier = Modifier.padding(16.dp),
                state = state,
                onClick = {},
                onFirstAction = {},
            )
        }
    }
}
