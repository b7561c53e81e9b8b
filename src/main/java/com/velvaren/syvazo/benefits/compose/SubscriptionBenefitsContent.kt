/*
 * Draws the subscription benefits screen inside a centered Box painted with the theme background,
 * and picks the loading, success or error view from state.state. Each view fills the Box with a
 * fresh Modifier. Only the success view gets the whole UI state, and only the error view gets
 * onRetryClick.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsState
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun renderContent(
    modifier: Modifier = Modifier,
    state: SubscriptionBenefitsUiState,
    onRetryClick: () -> Unit
) {
    // The caller's modifier styles only this Box, not the child views.
    Box(
        modifier = modifier.background(color = VelvarenTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        when (state.state) {
            SubscriptionBenefitsState.LOADING -> SubscriptionBenefitsLoading(
                modifier = Modifier.fillMaxSize(),
            )

            SubscriptionBenefitsState.SUCCESS -> SubscriptionBenefitsSuccess(
                modifier = Modifier.fillMaxSize(),
                state = state,
            )

            SubscriptionBenefitsState.ERROR -> SubscriptionBenefitsError(
                modifier = Modifier.fillMaxSize(),
                onRetryClick = onRetryClick
            )
        }
    }
}
