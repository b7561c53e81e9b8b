/*
 * Lays out the merchant part of an offer: a column holding the seller name, with a rating line
 * under it only when the state reports a rating or badge, and the merchant logo to its right when
 * one is present. Taps on the name and on the rating go to separate callbacks. A private preview
 * draws the section on the surface colour inside an async image preview wrapper.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantUiState
import com.velvaren.syvazo.ui.compose.image.WithAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun OfferMerchantSection(
    modifier: Modifier = Modifier,
    state: OfferMerchantUiState,
    onMerchantClick: () -> Unit,
    onRatingClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(OfferRowDefaults.smallGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(OfferRowDefaults.tinyGap),
            horizontalAlignment = Alignment.Start
        ) {
            OfferSellerName(state = state, onClick = onMerchantClick)

            if (state.hasRatingOrBadge()) {
                OfferRatingLine(state = state, onRatingClick = onRatingClick)
            }
        }

        // When logo is null nothing is emitted, and spacedBy adds no trailing gap because it only
        // spaces placed children.
        state.logo?.let { OfferMerchantLogo(logo = it) }
    }
}

@Composable
private fun Preview(state: OfferMerchantUiState) {
    WithAsyncImagePreview("merchant_asset.png") {
        OfferMerchantSection(
            modifier = Modifier.background(VelvarenTheme.colors.surface),
            state = state,
            onMerchantClick = {},
            onRatingClick = {}
        )
    }
}
