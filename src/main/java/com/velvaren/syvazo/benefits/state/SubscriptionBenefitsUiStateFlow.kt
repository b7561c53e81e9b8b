/*
 * Wraps the screen state in a MutableStateFlow with helpers. The error and loading setters change
 * only the status and keep the logotype and sections.
 */
package com.velvaren.syvazo.benefits.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun stateFlowOf(
    value: SubscriptionBenefitsUiState,
): MutableStateFlow<SubscriptionBenefitsUiState> =
    MutableStateFlow(value)

internal fun MutableStateFlow<SubscriptionBenefitsUiState>.setErrorState() {
    update { it.copy(state = SubscriptionBenefitsState.ERROR) }
}

internal fun MutableStateFlow<SubscriptionBenefitsUiState>.setLoadingState() {
    update { it.copy(state = SubscriptionBenefitsState.LOADING) }
}

internal fun MutableStateFlow<SubscriptionBenefitsUiState>.updateState(
    value: SubscriptionBenefitsUiState,
) {
    // Replaces the whole value and discards everything held before.
    update { value }
}
