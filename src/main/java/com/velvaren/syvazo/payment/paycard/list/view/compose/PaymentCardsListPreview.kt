/*
 * Shows PaymentCardsListScreen on a theme surface with the state from
 * PaymentCardsListPreviewParams and no-op click handlers, so each preview state can be viewed on
 * its own.
 */
package com.velvaren.syvazo.payment.paycard.list.view.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun Preview(params: PaymentCardsListPreviewParams) {
    Surface(
        color = VelvarenTheme.colors.surface
    ) {
        PaymentCardsListScreen(
            state = params.state,
            onAddCardClick = {},
            onCardClick = {}
        )
    }
}
