/*
 * Shows the error state for the subscription benefits screen: an info icon, a loading-error
 * message and a retry button, stacked in a horizontally centered column. The composable holds no
 * state of its own and leaves the retry to the caller through onRetryClick.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.benefits.model.SubscriptionBenefitsResources
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SubscriptionBenefitsError(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so any size or offset it sets applies
    // outside the themed background and the inner padding.
    Column(
        modifier = modifier
            .background(color = VelvarenTheme.colors.background)
            .padding(SubscriptionBenefitsDefaults.padding()),
        verticalArrangement = Arrangement.spacedBy(SubscriptionBenefitsDefaults.spacing()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has a content description, so screen readers announce it along with the message
        // text.
        Image(
            painter = SubscriptionBenefitsResources.Painters.errorInfoIcon(),
            contentDescription = SubscriptionBenefitsResources.Texts.errorInfoContentDescription(),
            modifier = Modifier,
        )

        Text(
            text = SubscriptionBenefitsResources.Texts.loadingError(),
            modifier = Modifier,
            color = VelvarenTheme.colors.text,
            style = VelvarenTheme.typography.body,
        )

        // The button state is fixed at ButtonUiState.default and does not change while a retry
        // runs, so each tap reaches onRetryClick.
        SecondaryTextButton(
            modifier = Modifier,
            state = ButtonUiState.default,
            text = SubscriptionBenefitsResources.Texts.retry(),
            onClick = onRetryClick,
            sizes = ButtonDefaults.tertiaryButtonSizes()
        )
    }
}
