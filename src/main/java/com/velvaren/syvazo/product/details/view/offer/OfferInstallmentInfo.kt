/*
 * Shows installment markup as plain text in the secondary text color with body1 style; it takes no
 * click handler and passes the caller's modifier through unchanged.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OfferInstallmentInfo(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
) {
    MarkupText(
        modifier = modifier,
        state = state,
        color = VelvarenTheme.colors.textSecondary,
        style = VelvarenTheme.typography.body1,
    )
}
