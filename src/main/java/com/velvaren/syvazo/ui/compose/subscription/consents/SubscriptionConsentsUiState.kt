/*
 * Bundles both consents with their change callbacks. @Immutable tells Compose an instance never
 * changes, so updates arrive as new instances.
 */
package com.velvaren.syvazo.ui.compose.subscription.consents

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.consent.ConsentUiState

@Immutable
data class SubscriptionConsentsUiState(
    val regulations: ConsentUiState,
    val startSubscription: ConsentUiState,
    val onRegulationsCheckChanged: (Boolean) -> Unit,
    val onStartSubscriptionCheckChanged: (Boolean) -> Unit
)
