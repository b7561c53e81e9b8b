/*
 * Renders an online order's details as one full-width column. A summary of the total and its line
 * entries comes first, followed by optional recipient, invoice, accounting-note and payment-method
 * blocks, each shown only when its state is non-null. The recipient, invoice and payment-method
 * texts go through OnlineOrderDetailsSection, which wraps the markup text in a FlexPanel with an
 * icon and title, and each is preceded by a divider. The caller's onClick reaches only the
 * accounting-note panel. Padding, spacing and divider thickness come from
 * OnlineOrderDetailsDefaults, and icons and titles come from OnlineOrderDetailsResources.
 */
package com.velvaren.syvazo.order.compose.orderdetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.velvaren.syvazo.order.compose.orderdetails.OnlineOrderDetailsDefaults.contentPadding
import com.velvaren.syvazo.order.compose.orderdetails.OnlineOrderDetailsDefaults.dividerHeight
import com.velvaren.syvazo.order.compose.orderdetails.OnlineOrderDetailsDefaults.itemSpacing
import com.velvaren.syvazo.order.compose.orderdetails.OnlineOrderDetailsDefaults.spacingSmall
import com.velvaren.syvazo.order.compose.orderdetails.OnlineOrderDetailsDefaults.strokeWidth
import com.velvaren.syvazo.order.compose.orderdetails.OnlineOrderDetailsDefaults.uniformPadding
import com.velvaren.syvazo.order.compose.orderdetails.OnlineOrderDetailsResources.Icons
import com.velvaren.syvazo.order.compose.orderdetails.OnlineOrderDetailsResources.Texts
import com.velvaren.syvazo.ui.compose.order.OrderPanelUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanel
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelWithButtons
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * onClick defaults to a no-op, so the accounting-note panel does nothing when tapped unless a
 * handler is passed.
 */
@Composable
internal fun OnlineOrderDetails(
    modifier: Modifier = Modifier,
    state: OnlineOrderDetailsUiState,
    onClick: () -> Unit = {},
) {
    // The order of the blocks below sets the on-screen order: summary, recipient, invoice,
    // accounting note, then payment method.
    with(state) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(color = VelvarenTheme.colors.background),
        ) {
            OnlineOrderSummary(state = summary)
            if (recipient != null) {
                OrderSectionDivider()
                OnlineOrderDetailsSection(
                    iconRes = Icons.statusIcon,
                    title = Texts.recipientTitle(),
                    state = recipient,
                )
            }
            if (invoice != null) {
                OrderSectionDivider()
                OnlineOrderDetailsSection(
                    iconRes = Icons.infoIcon,
                    title = Texts.invoiceTitle(),
                    state = invoice,
                )
            }
            // Unlike the other optional blocks, no divider is drawn before the note; it is set
            // apart by its own padding and clipped shape instead.
            if (accountingNote != null) {
                OrderAccountingNote(
                    state = accountingNote,
                    onClick = onClick,
                )
            }
            if (paymentMethod != null) {
                OrderSectionDivider()
                OnlineOrderDetailsSection(
                    iconRes = Icons.commonIcon,
                    title = Texts.paymentMethodTitle(),
                    state = paymentMethod,
                )
            }
        }
    }
}

@Composable
private fun OnlineOrderDetailsSection(
    @DrawableRes iconRes: Int,
    title: String,
    state: MarkupTextUiState,
) {
    FlexPanel(
        state = FlexPanelUiState(
            title = title,
            content = state,
            iconRes = iconRes,
        ),
    )
}

/**
 * Draws the total in bold first, then the entries in a nested column whose tighter strokeWidth
 * spacing groups them under the total; an empty entries list leaves only the total row.
 */
@Composable
private fun OnlineOrderSummary(
    state: OnlineOrderSummaryUiState,
) {
    Column(
        modifier = Modifier
            .padding(uniformPadding),
        verticalArrangement = Arrangement
            .spacedBy(spacingSmall),
        horizontalAlignment = Alignment
            .Start,
    ) {
        OnlineOrderSummaryRow(
            label = Texts.summaryTotal(),
            value = state.totalPrice,
            isBold = true,
        )
        Column(
            verticalArrangement = Arrangement
                .spacedBy(strokeWidth),
            horizontalAlignment = Alignment
                .Start,
        ) {
            state.entries.forEach { item ->
                OnlineOrderSummaryRow(
                    label = item.label,
                    value = item.value,
                    isBold = false,
                )
            }
        }
    }
}

@Composable
private fun OnlineOrderSummaryRow(
    label: String,
    value: String,
    isBold: Boolean,
) {
    // Total rows pass isBold = true and entry rows pass false, so this is the only difference
    // between the two kinds of row.
    val textStyle =
        if (isBold) VelvarenTheme.typography.bodyBold
        else VelvarenTheme.typography.body
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement
            .spacedBy(itemSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the label all width left after the value, pushing the value to the
        // trailing edge; a long label wraps instead of squeezing the value out.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f),
            color = VelvarenTheme.colors.textPrimary,
            style = textStyle,
        )
        Text(
            text = value,
            color = VelvarenTheme.colors.textPrimary,
            style = textStyle,
        )
    }
}

@Composable
private fun OrderAccountingNote(
    state: OrderPanelUiState,
    onClick: () -> Unit,
) {
    with(state) {
        // Padding is applied before clip, so the rounded medium shape cuts the panel itself rather
        // than the outer padded area.
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .clip(VelvarenTheme.shapes.medium),
            contentAlignment = Alignment.TopStart,
        ) {
            // The secondary button text and state come straight from OrderPanelUiState; onClick is
            // wired only to the panel tap, not to the button.
            FlexPanelWithButtons(
                state = panel,
                secondaryButtonText = secondaryButtonText,
                secondaryButtonState = secondaryButtonState,
                onPanelClick = onClick,
            )
        }
    }
}

@Composable
private fun OrderSectionDivider() {
    Divider(
        thickness = dividerHeight,
        color = VelvarenTheme.colors.divider,
    )
}
