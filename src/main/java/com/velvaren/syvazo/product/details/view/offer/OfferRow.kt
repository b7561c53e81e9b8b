/*
 * Draws one offer as a horizontal row: a weighted column stacks the price, installment and
 * delivery summary above the merchant section, and an action icon sits at the end, centered
 * vertically. The summary is merged into one accessibility node that uses the state's content
 * description. Each click callback is passed unchanged to the child that handles it, and no state
 * is held here.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.velvaren.syvazo.product.details.view.offer.state.OtherOfferItemUiState
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun OfferInstallmentAndDelivery(
    installmentInfo: MarkupTextUiState?,
    deliveryPromise: MarkupTextUiState,
    hasDeliveryDetails: Boolean,
    onDeliveryPromiseClick: () -> Unit
) {
    Column {
        // The installment line is drawn only when installmentInfo is non-null, while the delivery
        // promise below it is always drawn.
        if (installmentInfo != null) {
            OfferInstallmentInfo(state = installmentInfo)
        }
        // hasDeliveryDetails becomes the enabled flag, so the delivery promise's clickability
        // follows the state and not the callback.
        OfferDeliveryPromise(
            state = deliveryPromise,
            enabled = hasDeliveryDetails,
            onClick = onDeliveryPromiseClick
        )
    }
}

@Composable
internal fun OfferRow(
    modifier: Modifier = Modifier,
    state: OtherOfferItemUiState,
    onActionClick: () -> Unit,
    onMerchantClick: () -> Unit,
    onRatingClick: () -> Unit,
    onDeliveryPromiseClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(OfferRowDefaults.startPadding),
        horizontalArrangement = Arrangement.spacedBy(OfferRowDefaults.endPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(OfferRowDefaults.iconGap)
        ) {
            OfferSummary(state = state, onDeliveryPromiseClick = onDeliveryPromiseClick)

            OfferMerchantSection(
                state = state.merchant,
                onMerchantClick = onMerchantClick,
                onRatingClick = onRatingClick
            )
        }
        // The icon is outside the summary's merged semantics, so it stays a separate accessibility
        // element.
        OfferActionIcon(state = state.action, onClick = onActionClick)
    }
}

@Composable
internal fun OfferSummary(
    state: OtherOfferItemUiState,
    onDeliveryPromiseClick: () -> Unit
) {
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = state.contentDescription
        },
        verticalArrangement = Arrangement.spacedBy(OfferRowDefaults.iconGap)
    ) {
        OfferPriceLine(
            price = state.price,
            deliveryPrice = state.deliveryPrice,
            ribbonState = state.priceRibbon
        )
        OfferInstallmentAndDelivery(
            installmentInfo = state.installmentInfo,
            deliveryPromise = state.deliveryPromise,
            hasDeliveryDetails = state.hasDeliveryDetails,
            onDeliveryPromiseClick = onDeliveryPromiseClick
        )
    }
}

@Composable
private fun Preview(state: OtherOfferItemUiState) {
    withAsyncImagePreview(assetName = "product_example.png") {
        // All callbacks are no-ops, and the theme background is applied so the row renders against
        // the app's surface color.
        OfferRow(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            state = state,
            onActionClick = {},
            onMerchantClick = {},
            onRatingClick = {},
            onDeliveryPromiseClick = {}
        )
    }
}
