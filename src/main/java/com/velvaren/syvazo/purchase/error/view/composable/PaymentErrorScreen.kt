/*
 * Builds the full-screen payment error layout from a PaymentErrorUiState. A column stacks the
 * status line, the error content, a flexible spacer and the buttons. The two click callbacks pass
 * straight to PaymentErrorButtons and default to no-ops, so previews can omit them. When
 * isInProgress is true, a loading overlay is added as a later child of the Box.
 */
package com.velvaren.syvazo.purchase.error.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.purchase.error.viewmodel.state.PaymentErrorUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PaymentErrorScreen(
    modifier: Modifier = Modifier,
    state: PaymentErrorUiState,
    onMainActionClick: () -> Unit = {},
    onSecondaryActionClick: () -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // spacedBy puts 48dp between every pair of children, including each side of the Spacer, so
        // the content and the buttons are at least 96dp apart.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(48.dp)
        ) {
            PaymentStatus(
                label = state.statusText,
                modifier = Modifier.fillMaxWidth()
            )

            PaymentErrorContent(
                description = state.contentMessage,
                modifier = Modifier.fillMaxWidth()
            )

            // The weight takes whatever height is left over and pushes the buttons to the bottom.
            // If the content fills the screen, it gets none.
            Spacer(modifier = Modifier.weight(1f))

            PaymentErrorButtons(
                primaryButtonText = state.primaryButtonText,
                onPrimaryClick = onMainActionClick,
                onSecondaryClick = onSecondaryActionClick,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Drawn on top of the content while the state is in progress
        if (state.isInProgress) {
            LoadingProgressIndicator()
        }
    }
}

@Composable
private fun LoadingProgressIndicator() {
    // The overlay fills the whole Box and paints backgroundSecondary, so the spinner sits on that
    // color rather than directly over the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = VelvarenTheme.colors.backgroundSecondary
            )
    ) {
        // Aligning to Center keeps the spinner in the middle of the full-size overlay.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = VelvarenTheme.colors.actionBrand
        )
    }
}
