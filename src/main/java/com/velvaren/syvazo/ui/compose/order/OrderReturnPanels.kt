/*
 * Stacks each flex panel in a full-width column and wraps every panel in a clipped, rounded box
 * with a thin outline. Link taps are reported to the caller by the panel's position in the list,
 * not by the panel itself. An empty list renders an empty padded column.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velvaren.syvazo.ui.compose.panel.FlexPanel
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OrderReturnPanels(
    modifier: Modifier = Modifier,
    panels: List<FlexPanelUiState>,
    onLinkClick: (Int) -> Unit,
) {
    // Panels are spaced by valueSpacing, and titleSpacing sets the top inset. No bottom padding is
    // set.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = OrderHeaderDefaults.horizontalPadding,
                top = OrderHeaderDefaults.titleSpacing,
                end = OrderHeaderDefaults.horizontalPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(OrderHeaderDefaults.valueSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is the position in panels, so reordering or filtering the list changes which
        // item a tap refers to. Clipping uses the same medium shape as the border, so content
        // stays inside the drawn outline.
        panels.forEachIndexed { index, panelState ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(VelvarenTheme.shapes.medium)
                    .border(
                        width = OrderHeaderDefaults.hairlineWidth,
                        color = VelvarenTheme.colors.outline,
                        shape = VelvarenTheme.shapes.medium,
                    ),
                contentAlignment = Alignment.BottomStart,
            ) {
                // Each lambda captures its own index, so a link tap in the third panel calls
                // onLinkClick(2).
                FlexPanel(
                    state = panelState,
                    onLinkClick = { onLinkClick(index) },
                )
            }
        }
    }
}
