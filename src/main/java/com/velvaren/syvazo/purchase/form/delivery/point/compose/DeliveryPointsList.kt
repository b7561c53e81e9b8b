/*
 * Renders the delivery points held in DeliveryPointsUiState as a scrollable list, one row per
 * point followed by a divider, then a 16dp spacer at the end. Each row shows the point's name, an
 * optional ribbon, a one-line address and, for unavailable points only, the description. Clicking
 * a row reports its DeliveryPointId through onPointSelected, but only when the point is available.
 */
package com.velvaren.syvazo.purchase.form.delivery.point.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.DisplayableAddress
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.purchase.form.delivery.model.OrderDeliveryPoint
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsPreview
import com.velvaren.syvazo.purchase.form.delivery.point.state.DeliveryPointsUiState
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun DeliveryPointAddress(point: UserDeliveryPoint) {
    Text(
        text = DisplayableAddress(point.address).asLabel().asString(),
        color = if (!point.isBlocked) {
            VelvarenTheme.colors.primaryText
        } else {
            VelvarenTheme.colors.secondaryText
        },
        style = VelvarenTheme.typography.body,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun DeliveryPointDescription(point: UserDeliveryPoint) {
    Text(
        text = point.description,
        color = VelvarenTheme.colors.primaryText,
        style = VelvarenTheme.typography.body,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Unavailable points stay visible but cannot be clicked, and they show their description to
 * explain the state.
 */
@Composable
private fun DeliveryPointItem(
    point: OrderDeliveryPoint,
    onClick: () -> Unit = {}
) {
    // Padding comes after clickable in the modifier chain, so the 16dp padding is part of the
    // touch target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = point.isAvailable,
                onClick = onClick
            )
            .background(VelvarenTheme.colors.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = point.userDeliveryPoint.name,
                color = VelvarenTheme.colors.secondaryText,
                style = VelvarenTheme.typography.label
            )
            // The ribbon appears only when myStoreRibbon is non-null.
            point.myStoreRibbon?.let {
                Ribbon(
                    modifier = Modifier.padding(start = 4.dp, bottom = 2.dp),
                    state = it
                )
            }
        }
        DeliveryPointAddress(point.userDeliveryPoint)
        if (point.isAvailable.not()) {
            DeliveryPointDescription(point.userDeliveryPoint)
        }
    }
}

/**
 * Callers can pass their own listState to control or observe scrolling. Otherwise a remembered one
 * keeps the scroll position across recompositions.
 */
@Composable
fun DeliveryPointsList(
    modifier: Modifier = Modifier,
    state: DeliveryPointsUiState,
    listState: LazyListState = rememberLazyListState(),
    onPointSelected: (DeliveryPointId) -> Unit = {}
) {
    LazyColumn(
        state = listState,
        modifier = modifier
    ) {
        // Rows are keyed by the id's value, so every point in state.points needs a distinct id.
        // Compose rejects duplicate keys in a lazy list.
        items(
            items = state.points,
            key = { pointId -> pointId.deliveryPointId.value }
        ) { point ->
            DeliveryPointItem(point) { onPointSelected(point.deliveryPointId) }
            // A divider is drawn after every row, including the last one.
            Divider(color = VelvarenTheme.colors.divider)
        }
        // Trailing space below the last point
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Renders the list inside the app theme for each state that DeliveryPointsPreview supplies.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(DeliveryPointsPreview::class) state: DeliveryPointsUiState
) {
    VelvarenTheme {
        DeliveryPointsList(state = state)
    }
}
