/*
 * Shows a seller's name on one line, optionally preceded by a seller-type label, inside a Row
 * spaced by OfferRowDefaults.chipGap and centred vertically. The name is the only weighted child,
 * so the Row measures the label first and the name gets the remaining width, ending in an ellipsis
 * when it does not fit. Taps on the name call onClick only while state.clickable is true.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.product.details.view.offer.preview.OfferSellerNamePreviewProvider
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun OfferSellerName(
    modifier: Modifier = Modifier,
    state: OfferMerchantUiState,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(OfferRowDefaults.chipGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When sellerType is null no label is emitted, so no gap is added and the name starts at
        // the Row's edge.
        state.sellerType?.let {
            MarkupText(
                state = it,
                style = VelvarenTheme.typography.bodyMedium,
                color = VelvarenTheme.colors.textSecondary,
                maxLines = 1,
            )
        }

        // Built inside the Row because weight is a RowScope modifier; fill = false lets a short
        // name keep its own width instead of stretching.
        val nameModifier = Modifier
            .weight(1f, fill = false)
            .clickable(enabled = state.clickable, onClick = onClick)

        MarkupText(
            modifier = nameModifier,
            state = state.name,
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@LocalizationPreviews
@Composable
private fun Preview(
    @PreviewParameter(OfferSellerNamePreviewProvider::class) state: OfferMerchantUiState,
) {
    PreviewContent {
        OfferSellerName(
            modifier = Modifier.background(VelvarenTheme.colors.backgroundPrimary),
            state = state,
            onClick = {},
        )
    }
}
