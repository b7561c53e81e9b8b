/*
 * Holds the optional labels and savings-details callback for ExpiringAndSavings; each null field
 * hides its label or icon.
 */
package com.velvaren.syvazo.ui.compose.subscription.labels

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class ExpiringAndSavingsUiState(
    val expiringLabel: MarkupTextUiState?,
    val savingsLabel: MarkupTextUiState?,
    val onSavingDetailsClick: (() -> Unit)?
)
