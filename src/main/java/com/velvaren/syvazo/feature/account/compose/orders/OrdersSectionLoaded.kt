/*
 * Renders the loaded orders section of the account feature: a themed column with a full-width
 * header, a link button inside the header, and then the order list for the wrapped state. The
 * header button only forwards onHeaderMoreClick. Every per-order interaction goes through actions
 * down into OrdersView. The preview renders each loaded sample from OrdersSectionLoadedPreview
 * through this same composable.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OrdersSectionLoaded(
    modifier: Modifier = Modifier,
    state: OrdersSectionUiState.Loaded,
    onHeaderMoreClick: () -> Unit,
    actions: OrderStatusActions
) {
    // The caller's modifier comes before the background, so any padding the caller passes stays
    // outside the painted background.
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderSection(
            modifier = Modifier.fillMaxWidth(),
            title = OrdersSectionResources.Texts.headerTitle(),
            style = HeaderSectionDefaults.textStyle,
        ) {
            linkFlexButton(
                text = OrdersSectionResources.Texts.headerMore(),
                onClick = onHeaderMoreClick,
            )
        }
        // Only the inner OrdersViewUiState is passed on. When its order list is empty, OrdersView
        // draws nothing and the header stands alone in the column.
        OrdersView(
            modifier = Modifier.fillMaxWidth(),
            values = OrdersSectionDefaults.contentPadding,
            state = state.state,
            actions = actions,
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(OrdersSectionLoadedPreview::class) state: OrdersSectionUiState.Loaded,
) {
    VelvarenTheme {
        OrdersSectionLoaded(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onHeaderMoreClick = {},
            actions = OrderStatusActions.default,
        )
    }
}
