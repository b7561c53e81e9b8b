/*
 * Shows the upsell screen's error body: an error icon, a loading-error message and a retry button
 * stacked in a centered column. Texts and the icon come from UpsellProductsResources, and pressing
 * retry calls onRetryClick directly, leaving the reload to the caller.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsResources
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun UpsellProductsError(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit
) {
    // The incoming modifier comes first, so the width and weight that UpsellProductsContent passes
    // still apply; largeSpacing serves both as side padding and as the gap between the three
    // children.
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(horizontal = UpsellProductDefaults.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(UpsellProductDefaults.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = UpsellProductsResources.Painters.errorInfoIcon(),
            contentDescription = UpsellProductsResources.Texts.errorInfoContentDescription(),
            modifier = Modifier
        )
        Text(
            text = UpsellProductsResources.Texts.loadingError(),
            modifier = Modifier,
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.body
        )
        // The button state and tertiary sizes are fixed here, so the retry button always looks the
        // same whatever the caller passes.
        SecondaryTextButton(
            modifier = Modifier,
            state = ButtonUiState.default,
            text = UpsellProductsResources.Texts.retry(),
            sizes = ButtonDefaults.tertiaryButtonSizes(),
            onClick = onRetryClick
        )
    }
}
