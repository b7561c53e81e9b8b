/*
 * Lays out a merchant offer's rating and badge side by side, vertically centered and spaced by the
 * shared row spacing; each appears only when its state field is non-null.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantUiState
import com.velvaren.syvazo.ui.compose.preview.VelvarenPreviewContent
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun OfferRatingLine(
    modifier: Modifier = Modifier,
    state: OfferMerchantUiState,
    onRatingClick: () -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(OfferRowDefaults.rowSpacing),
    verticalAlignment = Alignment.CenterVertically,
) {
    // A null rating drops the rating element, and taps on it are passed to onRatingClick.
    state.rating?.let { OfferMerchantRating(state = it, onClick = onRatingClick) }
    // With both fields null, the row renders empty.
    state.badge?.let { Ribbon(state = it) }
}

@Composable
private fun Preview(state: OfferMerchantUiState) = VelvarenPreviewContent {
    // Uses a no-op click handler and the theme's accent background.
    OfferRatingLine(
        modifier = Modifier.background(
            VelvarenTheme.colors.backgroundAccentPrimary
        ),
        state = state,
        onRatingClick = {},
    )
}
