/*
 * Groups the three pieces of one renewal section: its header, an optional expiring-and-savings
 * label state, and the subscription selector state.
 */
package com.velvaren.syvazo.ui.compose.subscription.renewal

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentUiState
import com.velvaren.syvazo.ui.compose.subscription.labels.ExpiringAndSavingsUiState
import com.velvaren.syvazo.ui.compose.subscription.renewal.header.SectionSubscriptionRenewalHeaderUiState

/**
 * The expiring-and-savings state is nullable, so whatever renders this section must handle it
 * being absent.
 */
@Immutable
data class SectionSubscriptionRenewalUiState(
    val header: SectionSubscriptionRenewalHeaderUiState,
    val expiringAndSavings: ExpiringAndSavingsUiState?,
    val selector: SelectSubscriptionContentUiState
)
