package com.velvaren.syvazo.order.compose.orderdelivery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.panel.FlexPanelWithButtons
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.microsoft.clarity.modifiers.clarityMask

/**
 * Shows the header, then the delivery method and the order panel only when each is non-null.
 * Clicks default to no-ops and go straight to the panel's buttons.
 */
@Composable
fun OrderDelivery(
    modifier: Modifier = Modifier,
    state: OrderDeliveryUiState,
    onFirstClick: () -> Unit = { },
    onSecondClick: () -> Unit = { },
    onThirdClick: () -> Unit = { },
) {
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(OrderDeliveryDefaults.defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OrderDeliveryShipmentHeader(
            state.shipmentNumber,
        )
        // Inside this block `this` is the delivery method. The nested `run` below rebinds `this`
        // to the label.
        state.deliveryMethod?.apply {
            label?.run {
                Ribbon(
                    modifier = Modifier.padding(top = 8.dp),
                    label = this,
                )
            }
            // The spacer and the row appear whenever a delivery method exists, even without a
            // ribbon.
            Spacer(modifier = Modifier.height(OrderDeliveryDefaults.smallSpacing))
            OrderDeliveryMethodRow(this.name, this.pickupPoint, this.address, this.iconUrl)
        }
        state.orderPanel?.apply {
            // Clipping before the border keeps the panel content inside the same medium shape the
            // border draws.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .clip(VelvarenTheme.shapes.medium)
                    .border(
                        width = OrderDeliveryDefaults.dividerThickness,
                        color = VelvarenTheme.colors.divider,
                        shape = VelvarenTheme.shapes.medium,
                    ),
            ) {
                // `this@apply` is needed because the Box lambda's own receiver is BoxScope.
                FlexPanelWithButtons(
                    mainText = this@apply.mainText,
                    onFirstClick = onFirstClick,
                    leftText = this@apply.leftText,
                    centerText = this@apply.centerText,
                    onSecondClick = onSecondClick,
                    rightText = this@apply.rightText,
                    secondaryText = this@apply.secondaryText,
                    onThirdClick = onThirdClick,
                )
            }
        }
    }
}

@Composable
fun OrderDeliveryMethodRow(
    name: String,
    pickupPoint: String?,
    address: String,
    iconUrl: String?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The weight lets the text column take the leftover width, so long text wraps and the
        // fixed-size icon stays in the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                color = VelvarenTheme.colors.primary,
                style = VelvarenTheme.typography.bodyLarge,
            )
            pickupPoint?.apply {
                Text(
                    text = this,
                    color = VelvarenTheme.colors.secondary,
                    style = VelvarenTheme.typography.bodyMedium,
                )
            }
            Text(
                text = address,
                color = VelvarenTheme.colors.secondary,
                style = VelvarenTheme.typography.bodyMedium,
            )
        }
        // With no URL the icon is skipped and the text column fills the row. The clarityMask
        // modifier hides the image from Clarity session recordings.
        iconUrl?.run {
            AsyncImage(
                modifier = Modifier.size(OrderDeliveryDefaults.minTouchTarget).clarityMask(),
                model = this,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

@Composable
fun OrderDeliveryShipmentHeader(
    shipmentNumber: String?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = OrderDeliveryResources.Texts.headerTitle,
            color = VelvarenTheme.colors.primary,
            style = VelvarenTheme.typography.bodyLarge,
        )
        // The title always shows. The number is added only when known.
        shipmentNumber?.let {
            Text(
                text = it,
                color = VelvarenTheme.colors.primary,
                style = VelvarenTheme.typography.bodySmall,
            )
        }
    }
}
