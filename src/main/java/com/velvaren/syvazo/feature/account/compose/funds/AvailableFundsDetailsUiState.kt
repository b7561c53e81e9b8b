/*
 * Holds the formatted total; a null expirationDetails means no expiration breakdown is shown.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class AvailableFundsDetailsUiState(
    val totalFunds: MarkupTextUiState,
    val expirationDetails: AvailableFundsExpirationUiState?
)
