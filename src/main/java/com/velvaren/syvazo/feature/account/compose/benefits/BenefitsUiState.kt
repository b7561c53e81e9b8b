package com.velvaren.syvazo.feature.account.compose.benefits

/**
 * The benefits listed in the account screen's benefits section, in display order.
 */
data class BenefitsUiState(val items: List<BenefitUiState>)
