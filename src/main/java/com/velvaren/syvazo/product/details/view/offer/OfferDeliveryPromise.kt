/*
 * Shows delivery-promise markup in the main text color and body1 style, and makes the whole text
 * block tappable.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OfferDeliveryPromise(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    MarkupText(
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
        state = state,
        color = VelvarenTheme.colors.text,
        style = VelvarenTheme.typography.body1,
    )
}
