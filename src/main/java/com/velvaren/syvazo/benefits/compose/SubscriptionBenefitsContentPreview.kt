/*
 * Renders renderContent for one fixed SubscriptionBenefitsUiState, with a plain Modifier and an
 * empty retry callback so clicks do nothing.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsUiState

internal class SubscriptionBenefitsContentPreview(private val state: SubscriptionBenefitsUiState) {

    @Composable
    fun render() {
        renderContent(modifier = Modifier, state = state, onRetryClick = {})
    }
}
