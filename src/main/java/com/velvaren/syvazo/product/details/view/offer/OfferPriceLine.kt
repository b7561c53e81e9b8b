/*
 * Shows one offer price line: the price in a title style, the delivery price in a smaller style,
 * and an optional ribbon after them, all on a single vertically centred row. Both texts are capped
 * at one line and end in an ellipsis when they overflow. A private preview renders a sample price
 * and delivery string with a supplied ribbon state.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun OfferPriceLine(
    modifier: Modifier = Modifier,
    price: String,
    deliveryPrice: String,
    ribbonState: RibbonUiState?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(OfferRowDefaults.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = price,
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.titleMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            text = deliveryPrice,
            modifier = Modifier.weight(1f, fill = false),
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // A null ribbonState draws no ribbon, and the row then holds just the two texts.
        ribbonState?.let { Ribbon(state = it) }
    }
}

@Composable
private fun Preview(ribbonState: RibbonUiState) {
    OfferPriceLine(
        modifier = Modifier.background(VelvarenTheme.colors.surface),
        price = "25,99 zł",
        deliveryPrice = "+ dostawa od 0,00 zł",
        ribbonState = ribbonState
    )
}
