/*
 * Holds everything the renewal header needs: the checkbox value, its click handler and the header
 * content.
 */
package com.velvaren.syvazo.ui.compose.subscription.renewal.header

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.subscription.header.SectionSubscriptionHeaderContentUiState

/**
 * The annotation tells Compose that these values do not change once created.
 */
@Immutable
data class SectionSubscriptionRenewalHeaderUiState(
    val checkbox: CheckboxUiState,
    val onCheckboxClick: () -> Unit,
    val content: SectionSubscriptionHeaderContentUiState
)
