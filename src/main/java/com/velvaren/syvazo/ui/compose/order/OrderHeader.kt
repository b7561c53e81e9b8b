package com.velvaren.syvazo.ui.compose.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Composable function to display the complete order header.
 *
 * Contains information about the seller, order number and order statuses
 * (primary, secondary, and additional in the appropriate format).
 *
 * @param modifier Modifier for styling the component.
 * @param state Complete order header data.
 * @param onInfoClick Callback invoked when the seller information is clicked.
 * @param onPrimaryClick Callback invoked when the primary status button is clicked.
 * @param onSecondaryClick Callback invoked when the secondary status button is clicked.
 * @param onTertiaryClick Callback invoked when the tertiary/additional action clicked
 * @param onCenterPanelClick Callback invoked with the panel index when the primary action of a center panel is clicked
 * @param onBottomPanelClick Callback invoked when the secondary action for additional panel is clicked
 * @param onReturnPanelClick Callback invoked with the panel index when the tertiary action of a center panel is clicked
 * @param onLinkClick Callback invoked when a link within the returns panels is clicked.
 */
@Composable
fun OrderHeader(
    modifier: Modifier = Modifier,
    state: OrderHeaderUiState,
    onInfoClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onTertiaryClick: () -> Unit = {},
    onCenterPanelClick: (index: Int) -> Unit = {},
    onBottomPanelClick: (index: Int) -> Unit = {},
    onReturnPanelClick: (index: Int) -> Unit = {},
    onLinkClick: (flexPanelIndex: Int) -> Unit = {},
) {
    // The caller's modifier comes first, and the surface background is drawn across the full width
    // set by fillMaxWidth.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(VelvarenTheme.colors.surface),
    ) {
        OrderHeaderInfo(
            title = state.title,
            orderNumber = state.orderNumber,
            onCopyOrderNumberClick = onInfoClick,
        )

        // The main status panel has no index and uses the header-level callbacks directly.
        OrderActionPanel(
            state = state.status,
            onFirstCallback = onPrimaryClick,
            onSecondCallback = onSecondaryClick,
            onThirdCallback = onTertiaryClick,
        )

        // Each lambda captures i, so callbacks report the panel's position in centerPanels.
        // Primary goes to onCenterPanelClick, secondary to onBottomPanelClick and tertiary to
        // onReturnPanelClick.
        state.centerPanels.forEachIndexed { i, panelState ->
            OrderActionPanel(
                state = panelState,
                onFirstCallback = { onCenterPanelClick(i) },
                onSecondCallback = { onBottomPanelClick(i) },
                onThirdCallback = { onReturnPanelClick(i) },
            )
        }

        // With no return panels the section is skipped entirely rather than drawn empty.
        if (state.bottomPanels.isNotEmpty()) {
            OrderReturnPanels(
                panels = state.bottomPanels,
                onLinkClick = onLinkClick,
            )
        }
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(OrderHeaderPreview::class) state: OrderHeaderUiState) {
    // VelvarenTheme must wrap the preview because OrderHeader reads VelvarenTheme.colors.
    VelvarenTheme {
        OrderHeader(state = state)
    }
}
