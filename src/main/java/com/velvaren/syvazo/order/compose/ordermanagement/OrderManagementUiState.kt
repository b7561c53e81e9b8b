/*
 * Describes which parts of the order management section to show.
 */
package com.velvaren.syvazo.order.compose.ordermanagement

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState

@Immutable
data class OrderManagementUiState(
    val returnPanel: FlexPanelUiState? = null,
    val complaintPanel: FlexPanelUiState? = null,
    val isReorderAvailable: Boolean = false,
    val isCancelAvailable: Boolean = false,
    val orderInfo: String? = null,
)
