/*
 * Renders an order's management section: a title, then optional return and complaint panels,
 * reorder and cancel buttons, and an order info note, stacked top to bottom in that order. What
 * appears comes from OrderManagementUiState. Panels depend only on their state being non-null,
 * while each button needs both its flag and its click callback. Spacing comes from
 * OrderManagementDefaults and button and title texts from OrderManagementResources.
 */
package com.velvaren.syvazo.order.compose.ordermanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.panel.FlexPanel
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The callbacks are optional, so a caller can hide a button just by leaving its lambda null, even
 * when the state flag is true. The title and the full-width themed background are always drawn, so
 * an all-default state still shows a titled, empty section.
 */
@Composable
fun OrderManagement(
    modifier: Modifier = Modifier,
    state: OrderManagementUiState,
    onReturnClick: (() -> Unit)? = null,
    onComplaintClick: (() -> Unit)? = null,
    onReorderClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = VelvarenTheme.colors.background)
    ) {
        Text(
            modifier = Modifier.padding(OrderManagementDefaults.contentPadding),
            text = OrderManagementResources.Texts.sectionTitle(),
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.title
        )
        // Each panel is drawn only when its state is non-null. The link callback is passed on as
        // given, even when it is null.
        state.returnPanel?.let { panel ->
            FlexPanel(state = panel, onLinkClick = onReturnClick)
        }
        state.complaintPanel?.let { panel ->
            FlexPanel(state = panel, onLinkClick = onComplaintClick)
        }
        // Both conditions are required. For example, isReorderAvailable = true with onReorderClick
        // = null draws no button.
        if (state.isReorderAvailable && onReorderClick != null) {
            // fillMaxWidth comes before the paddings, so the button keeps a side inset inside the
            // full width. The top padding separates it from whatever sits above.
            PrimaryTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = OrderManagementDefaults.sidePadding)
                    .padding(top = OrderManagementDefaults.spacing),
                state = ButtonUiState.default,
                text = OrderManagementResources.Texts.reorderButton(),
                onClick = onReorderClick
            )
        }
        if (state.isCancelAvailable && onCancelClick != null) {
            SecondaryTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = OrderManagementDefaults.sidePadding)
                    .padding(top = OrderManagementDefaults.spacing),
                state = ButtonUiState.default,
                text = OrderManagementResources.Texts.cancelButton(),
                onClick = onCancelClick
            )
        }
        // A single padding value applies sidePadding to all four sides of the note.
        state.orderInfo?.let { info ->
            Text(
                modifier = Modifier
                    .padding(OrderManagementDefaults.sidePadding),
                text = info,
                color = VelvarenTheme.colors.textSecondary,
                style = VelvarenTheme.typography.body
            )
        }
    }
}

/**
 * Renders one preview for each state supplied by OrderManagementPreviewProvider. Every callback is
 * non-null, so which buttons show depends only on the state flags.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(OrderManagementPreviewProvider::class) state: OrderManagementUiState
) {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.surface) {
            OrderManagement(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onReturnClick = {},
                onComplaintClick = {},
                onReorderClick = {},
                onCancelClick = {}
            )
        }
    }
}
