/*
 * Bundles what the section header renders: the switch's state, the callback run when the switch is
 * toggled, and the content shown beside it.
 */
package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.header

import com.velvaren.syvazo.ui.compose.subscription.header.SectionSubscriptionHeaderContentUiState
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

data class SectionSubscriptionHeaderUiState(
    val switch: SwitchUiState,
    val onCheckedChanged: (Boolean) -> Unit,
    val content: SectionSubscriptionHeaderContentUiState,
)
